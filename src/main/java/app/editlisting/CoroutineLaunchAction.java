/*
 * Action selected by kind. Kind 0 pops a NavHostController's back stack without the prepare step
 * that some other actions use. Kind 1 starts ContinueTappedCoroutine in the transfer-email view
 * model's scope with its IO dispatcher. Any other kind switches a ToggleController on.
 */
package app.editlisting;

import androidx.lifecycle.ViewModelKt;

import app.hilt.sell.ContinueTappedCoroutine;
import app.hilt.sell.TransferEmailInstructionsViewModel;

import coroutines.BuildersKt;

import lang.Unit;

import navigation.NavHostController;

import toggle.ToggleController;

public final class CoroutineLaunchAction implements tasks.Function0 {
    public final int kind;
    public final Object target;

    public CoroutineLaunchAction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.target;
        // Each branch casts target to the type its kind expects, so a mismatched pair throws
        // ClassCastException when invoked, not when the action is built.
        switch (i) {
            case 0:
                ((NavHostController) obj).popBackStack();
                return Unit.INSTANCE;
            case 1:
                TransferEmailInstructionsViewModel transferEmailInstructionsViewModel = (TransferEmailInstructionsViewModel) obj;
                BuildersKt.launch(ViewModelKt.getViewModelScope(transferEmailInstructionsViewModel), transferEmailInstructionsViewModel.dispatcherProvider.io, null, new ContinueTappedCoroutine(transferEmailInstructionsViewModel, null), 2);
                return Unit.INSTANCE;
            default:
                ((ToggleController) obj).set(true);
                return Unit.INSTANCE;
        }
    }
}
