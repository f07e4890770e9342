/*
 * Sets flag to TRUE whenever the current UiState has a selected timeslot. A null timeslot leaves
 * the flag as it was, and nothing here clears it.
 */
package app.payments2;

import L0.n0_2;
import L0.y1_2;

import Wu.D_2;

import kotlin.jvm.functions.Function1;

public final class HasErrorValidator implements Function1 {
    public final y1_2 uiState;
    public final n0_2 flag;

    public HasErrorValidator(y1_2 uiState, n0_2 flag) {
        this.uiState = uiState;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object t) {
        String text = (String) t;
        // The state is read fresh on each call, so a timeslot chosen after construction is still
        // seen.
        if (((SelectTicketDetailsViewModel.UiState) this.uiState.getValue()).getSelectedTimeslot() != null) {
            this.flag.setValue(Boolean.TRUE);
        }
        return D_2.a;
    }
}
