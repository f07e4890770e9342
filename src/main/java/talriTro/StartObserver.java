/*
 * Lifecycle observer that launches a TalriTroLoadJob for its view model each time the observed
 * owner reaches ON_START. The job runs in the view model's scope on its main dispatcher, so
 * clearing the view model cancels it.
 */
package talriTro;

import kotlinx.coroutines.BuildersKt;

import androidx.lifecycle.Lifecycle;

import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelKt;

public final class StartObserver implements LifecycleEventObserver {
   public final TalriTroTicketsViewModel $viewModel;

   public StartObserver(TalriTroTicketsViewModel viewModel) {
      this.$viewModel = viewModel;
   }

   @Override
   public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
      // Only ON_START reacts, and each start event, including a later restart, launches a new job.
      if (event == Lifecycle.Event.ON_START) {
         TalriTroTicketsViewModel viewModel = this.$viewModel;
         // Launches the start work (the draft's load) in the view model's scope
         BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), viewModel.getDispatchers().getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new TalriTroLoadJob(viewModel).invoke(continuation));
      }

   }
}
