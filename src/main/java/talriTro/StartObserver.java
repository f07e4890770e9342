package talriTro;

import androidx.lifecycle.D_2;
import androidx.lifecycle.F_2;
import androidx.lifecycle.ViewModelKt;

/**
 * Reacts only to ON_START. Each time the owner starts, a new StartCoroutine is launched; every
 * other event does nothing.
 */
public final class StartObserver implements D_2 {
   public final TalriTroTicketsViewModel $viewModel;

   public StartObserver(TalriTroTicketsViewModel viewModel) {
      this.$viewModel = viewModel;
   }

   @Override
   public final void k(F_2 owner, androidx.lifecycle.u_2.a_2 event) {
      if (event == androidx.lifecycle.u_2.a_2.ON_START) {
         TalriTroTicketsViewModel viewModel = this.$viewModel;
         // Launches the start work in the view model's scope
         Hw.g_2.c(ViewModelKt.getViewModelScope(viewModel), viewModel.dispatcherProvider.dispatcher, null, new StartCoroutine(viewModel, null), 2);
      }

   }
}
