package talriTro;

import kotlinx.coroutines.BuildersKt;

import androidx.lifecycle.Lifecycle;

import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelKt;

/**
 * Reacts only to ON_START. Each time the owner starts, a new StartCoroutine is launched; every
 * other event does nothing.
 */
public final class StartObserver implements LifecycleEventObserver {
   public final TalriTroTicketsViewModel $viewModel;

   public StartObserver(TalriTroTicketsViewModel viewModel) {
      this.$viewModel = viewModel;
   }

   @Override
   public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
      if (event == Lifecycle.Event.ON_START) {
         TalriTroTicketsViewModel viewModel = this.$viewModel;
         // Launches the start work in the view model's scope
         BuildersKt.launch$default(ViewModelKt.getViewModelScope(viewModel), viewModel.dispatcherProvider.dispatcher, null, new StartCoroutine(viewModel, null), 2, null);
      }

   }
}
