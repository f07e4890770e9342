/*
 * Reads the current UiState from uiState on each invoke and sets flag to TRUE when getCanProceed()
 * is true. Nothing here sets the flag back to false, so once it is set it stays set.
 */
package app.payments2;

import L0.n0_2;
import L0.y1_2;

import Wu.D_2;

import kotlin.jvm.functions.Function1;

public final class BasicFieldsValidator implements Function1 {
    public final y1_2 uiState;
    public final n0_2 flag;

    public BasicFieldsValidator(y1_2 uiState, n0_2 flag) {
        this.uiState = uiState;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object t) {
        // The argument must be a String or null, or this cast throws ClassCastException before any
        // state is read.
        String text = (String) t;
        SelectTicketDetailsViewModel.UiState uiState = (SelectTicketDetailsViewModel.UiState) this.uiState.getValue();
        if (uiState.getCanProceed()) {
            this.flag.setValue(Boolean.TRUE);
        }
        return D_2.a;
    }
}
