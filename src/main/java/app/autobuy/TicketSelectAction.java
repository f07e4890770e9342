/*
 * Passes one value from a stored source to a callback when invoked. Which constructor was used
 * fixes both the mode and the source's type, and invoke casts the source back to that type.
 */
package app.autobuy;

import com.dallaza.android.core.model.id.ID;
import com.dallaza.android.core.model.tickets.OwnedTicket;

import kotlin.jvm.functions.Function1;

import app.payment.setup.SavedPaymentMethod;

public final class TicketSelectAction implements lv.a_2 {

    public final int mode;
    public final Object source;
    public final Function1 onSelected;

    /**
     * Sets mode 0, where invoke reads the ready state's savedPaymentMethod.
     */
    public TicketSelectAction(final ConfirmPaymentMethodViewModel.UiState.ReadyState source,
                               final Function1 onSelected) {
        this.mode = 0;
        this.source = source;
        this.onSelected = onSelected;
    }

    /**
     * Sets mode 1, where invoke passes the owned ticket's id.
     */
    public TicketSelectAction(final Function1 onSelected,
                               final OwnedTicket source) {
        this.mode = 1;
        this.onSelected = onSelected;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        if (mode == 0) {
            SavedPaymentMethod payment = ((ConfirmPaymentMethodViewModel.UiState.ReadyState) source).savedPaymentMethod;
            // A null saved payment method skips the callback entirely, so onSelected is never
            // called with null in mode 0.
            if (payment != null) {
                onSelected.invoke(payment);
            }
            return Wu.D_2.a;
        }
        // Mode 1 forwards the ticket's id as it is, with no null check.
        ID ticketId = ((OwnedTicket) source).id;
        onSelected.invoke(ticketId);
        return Wu.D_2.a;
    }
}
