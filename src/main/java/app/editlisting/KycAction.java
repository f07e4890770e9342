/*
 * Action selected by kind. Kind 0 pops a back stack and kind 1 sets a MutableState to false. Kind
 * 2 moves the event calendar one month back. Any other kind reads a boolean extra from a
 * KycActivity's intent and returns it.
 */
package app.editlisting;

import androidx.lifecycle.ViewModelKt;

import app.event.calendar.EventCalendarViewModel;
import app.event.calendar.NavigateToPreviousMonthCoroutine;

import com.dallaza.android.feature.userdetails.verification.kyc.KycActivity;

import compose.MutableState;

import coroutines.BuildersKt;

import lang.Unit;

import navigation.NavHostController;

public final class KycAction implements tasks.Function0 {
    public final int kind;
    public final Object target;

    public KycAction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        EventCalendarViewModel.UiState.Loaded loaded;
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((NavHostController) obj).popBackStack();
                return Unit.INSTANCE;
            case 1:
                ((MutableState) obj).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 2:
                EventCalendarViewModel eventCalendarViewModel = (EventCalendarViewModel) obj;
                // Only a Loaded state carries the month index; any other state leaves loaded null,
                // and the action then does nothing.
                Object value = eventCalendarViewModel.state.flow.getValue();
                if (value instanceof EventCalendarViewModel.UiState.Loaded) {
                    loaded = (EventCalendarViewModel.UiState.Loaded) value;
                } else {
                    loaded = null;
                }
                // The index check stops at the first month. At index 0 nothing is launched, while
                // at index 3 NavigateToPreviousMonthCoroutine is started with the current loaded
                // state.
                if (loaded != null && loaded.currentMonthIndex > 0) {
                    BuildersKt.launch(ViewModelKt.getViewModelScope(eventCalendarViewModel), eventCalendarViewModel.dispatcher.io, null, new NavigateToPreviousMonthCoroutine(eventCalendarViewModel, loaded, null), 2);
                }
                return Unit.INSTANCE;
            default:
                int i2 = KycActivity.defaultIndex;
                // Returns true only when the launching intent has open_basic_fields set to true; a
                // missing extra yields false.
                return Boolean.valueOf(((KycActivity) obj).getIntent().getBooleanExtra("open_basic_fields", false));
        }
    }
}
