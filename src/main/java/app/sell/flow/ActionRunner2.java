/*
 * Maps an integer code to one of three callbacks: report the late-release draft source, forward to
 * a Function0, or submit the personalise-ticket form. Every path returns Unit.
 */
package app.sell.flow;

import androidx.lifecycle.ViewModelKt;

import app.ticket.personalise.PersonaliseViewModel;

import app.ticket.personalise.SubmitPersonaliseTicket;

import com.dallaza.android.core.model.sell.Draft;

import coroutines.BuildersKt;

import kotlin.jvm.functions.Function1;

import lang.Unit;

import tasks.Function0;

public final class ActionRunner2 implements Function0 {
    public final int action;
    public final Object target;

    public ActionRunner2(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override // tasks.Function0
    public final Object invoke() {
        switch (this.action) {
            case 0:
                ((Function1) this.target).invoke(Draft.DraftSource.LATE_RELEASE);
                break;
            case 1:
                ((Function0) this.target).invoke();
                break;
            // Any code other than 0 or 1 treats the target as a PersonaliseViewModel.
            default:
                final PersonaliseViewModel personaliseViewModel = (PersonaliseViewModel) this.target;
                Object value = personaliseViewModel.mutableUiState.getValue();
                // Submission needs the current UI state to be a Form; for any other state,
                // including null, form stays null and nothing is launched.
                PersonaliseViewModel.PersonaliseUiState.Form form = value instanceof PersonaliseViewModel.PersonaliseUiState.Form ? (PersonaliseViewModel.PersonaliseUiState.Form) value : null;
                if (form != null) {
                    // The coroutine gets the form as read here and runs in the view model's scope
                    // on its IO dispatcher.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(personaliseViewModel), personaliseViewModel.ioDispatcher.io, null, new SubmitPersonaliseTicket(personaliseViewModel, form, null), 2);
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
