/*
 * Function0 with two behaviours, fixed by which constructor built it. Variant 0 updates the report
 * view model's UI state and runs the completion callback only when the captured state has a date.
 * Variant 1 moves two button states to disabled and loading before running the callback.
 */
package app.form.lambdas;

import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.Unit;

import ui.button.ButtonState;

import kotlin.jvm.functions.Function0;

import userreport.UserReportViewModel;

public final class ResetStateAction implements Function0 {
    public final int variant;
    public final Function0 onComplete;
    public final Object primary;
    public final Object secondary;

    public ResetStateAction(UserReportViewModel.UiState uiState, UserReportViewModel userReportViewModel, Function0 function0) {
        // The view model goes into primary and the captured UI state into secondary, the reverse
        // of the parameter order.
        this.variant = 0;
        this.primary = userReportViewModel;
        this.secondary = uiState;
        this.onComplete = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                UserReportViewModel userReportViewModel = (UserReportViewModel) this.primary;
                UserReportViewModel.UiState uiState = (UserReportViewModel.UiState) this.secondary;
                MutableStateFlow mutableStateFlow = userReportViewModel.mutableUiState;
                // The copy starts from the view model's current value, not from the state captured
                // at construction.
                UserReportViewModel.UiState uiState2 = userReportViewModel.getUiState().getValue();
                // Only continueClicked changes; the other fields keep the current state's values.
                UserReportViewModel.UiState uiState3 = uiState2.copy(uiState2.getDate(), uiState2.getAdditionalInfo(), true, uiState2.getSubmitted());
                mutableStateFlow.setValue(uiState3);
                Function0 function0 = this.onComplete;
                // The date check reads the captured state, so a date set after construction does
                // not trigger the callback.
                if (uiState.getDate() != null) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
            default:
                MutableState mutableState = (MutableState) this.primary;
                MutableState mutableState2 = (MutableState) this.secondary;
                // Both button states are written before the callback runs, so the callback already
                // sees Disabled and Loading.
                mutableState.setValue(ButtonState.Disabled);
                mutableState2.setValue(ButtonState.Loading);
                this.onComplete.invoke();
                return Unit.INSTANCE;
        }
    }

    public ResetStateAction(MutableState mutableState, MutableState mutableState2, Function0 function0) {
        this.variant = 1;
        this.onComplete = function0;
        this.primary = mutableState;
        this.secondary = mutableState2;
    }
}
