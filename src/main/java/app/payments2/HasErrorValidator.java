package app.payments2;

import androidx.compose.runtime.MutableState;
import L0.y1_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class HasErrorValidator implements Function1 {
    public final y1_2 uiState;
    public final MutableState flag;

    public HasErrorValidator(y1_2 uiState, MutableState flag) {
        this.uiState = uiState;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object t) {
        String text = (String) t;
        // Sets the flag once a timeslot is selected; the text is not looked at, and the flag is
        // never cleared here.
        if (((SelectTicketDetailsViewModel.UiState) this.uiState.getValue()).selectedTimeslot != null) {
            this.flag.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
