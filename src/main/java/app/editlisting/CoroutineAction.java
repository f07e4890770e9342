/*
 * Action that acts according to its kind. It can pop a navigation back stack after
 * BackNavigation.prepare, or run a wrapped callback. It can also start a coroutine in a view
 * model's scope with that view model's IO dispatcher: ResetContinuation for the new-event view
 * model, or ContinueRequestedCoroutine for the tickets view model. Every branch returns Unit, so
 * callers cannot observe the launched work through the result.
 */
package app.editlisting;

import androidx.lifecycle.ViewModelKt;

import coroutines.BuildersKt;

import lang.Unit;

import talriTro.ContinueRequestedCoroutine;
import talriTro.TalriTroTicketsViewModel;

import navigation.NavController;
import navigation.NavHostController;

import newevent.ui.NewEventViewModel;
import newevent.ui.ResetContinuation;

public final class CoroutineAction implements tasks.Function0 {
    public final int kind;
    public final Object target;

    public CoroutineAction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.target;
        // Kind 0 expects a NavHostController, kind 1 a Function0 and kind 2 a NewEventViewModel.
        // Any other kind expects a TalriTroTicketsViewModel.
        switch (i) {
            case 0:
                NavController navController = (NavHostController) obj;
                // prepare is called while the current entry is still on the back stack, because
                // popBackStack comes after it.
                BackNavigation.prepare(navController);
                navController.popBackStack();
                return Unit.INSTANCE;
            case 1:
                ((tasks.Function0) obj).invoke();
                return Unit.INSTANCE;
            case 2:
                NewEventViewModel newEventViewModel = (NewEventViewModel) obj;
                // The coroutine is started in the view model's scope, so its lifetime is bound to
                // that view model rather than to this action.
                BuildersKt.launch(ViewModelKt.getViewModelScope(newEventViewModel), newEventViewModel.dispatchers.io, null, new ResetContinuation(newEventViewModel, null), 2);
                return Unit.INSTANCE;
            default:
                TalriTroTicketsViewModel talriTroTicketsViewModel = (TalriTroTicketsViewModel) obj;
                BuildersKt.launch(ViewModelKt.getViewModelScope(talriTroTicketsViewModel), talriTroTicketsViewModel.dispatchers.io, null, new ContinueRequestedCoroutine(talriTroTicketsViewModel, null), 2);
                return Unit.INSTANCE;
        }
    }
}
