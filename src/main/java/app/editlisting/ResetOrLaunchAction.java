/*
 * Action selected by kind. Kind 0 clears a MutableState by setting it to null. Any other kind
 * starts LoadContactHelpCoroutine in a ContactHelpViewModel's scope, using the IO dispatcher from
 * the view model's dependencies.
 */
package app.editlisting;

import androidx.lifecycle.ViewModelKt;

import compose.MutableState;

import contact2.ContactHelpViewModel;
import contact2.LoadContactHelpCoroutine;

import coroutines.BuildersKt;

import lang.Unit;

public final class ResetOrLaunchAction implements tasks.Function0 {
    public final int kind;
    public final Object target;

    public ResetOrLaunchAction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((MutableState) obj).setValue((Object) null);
                return Unit.INSTANCE;
            default:
                ContactHelpViewModel contactHelpViewModel = (ContactHelpViewModel) obj;
                // Each invoke launches a separate load coroutine in the view model's scope.
                BuildersKt.launch(ViewModelKt.getViewModelScope(contactHelpViewModel), contactHelpViewModel.dependencies.io, null, new LoadContactHelpCoroutine(contactHelpViewModel, null), 2);
                return Unit.INSTANCE;
        }
    }
}
