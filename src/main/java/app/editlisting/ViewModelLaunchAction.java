/*
 * Action that, depending on kind, either navigates back after preparing the controller or starts
 * DeleteTicketsCoroutine in a tickets view model's scope on its IO dispatcher.
 */
package app.editlisting;

import androidx.lifecycle.ViewModelKt;

import coroutines.BuildersKt;

import lang.Unit;

import talriTro.DeleteTicketsCoroutine;
import talriTro.TalriTroTicketsViewModel;

import navigation.NavController;
import navigation.NavHostController;

public final class ViewModelLaunchAction implements tasks.Function0 {
    public final int kind;
    public final Object target;

    public ViewModelLaunchAction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.target;
        // Kind 0 expects a NavHostController and pops after BackNavigation.prepare. Any other kind
        // expects a TalriTroTicketsViewModel.
        switch (i) {
            case 0:
                NavController navController = (NavHostController) obj;
                BackNavigation.prepare(navController);
                navController.popBackStack();
                return Unit.INSTANCE;
            default:
                TalriTroTicketsViewModel talriTroTicketsViewModel = (TalriTroTicketsViewModel) obj;
                // The coroutine's result is not returned; invoke yields Unit, so callers cannot
                // see the outcome of the deletion here.
                BuildersKt.launch(ViewModelKt.getViewModelScope(talriTroTicketsViewModel), talriTroTicketsViewModel.dispatchers.io, null, new DeleteTicketsCoroutine(talriTroTicketsViewModel, null), 2);
                return Unit.INSTANCE;
        }
    }
}
