/*
 * Two-argument callback that passes the captured TicketItem, mandate id and confirm action, the
 * first argument as L0.h_2, and a computed int to ArgumentsBuilder.Content.
 */
package app.ui.lambdas;

import L0.L0_2;

import Wu.D_2;

/**
 * Composable lambda that forwards its captured arguments to the mandate content.
 */
public final class BacsMandateRunner implements lv.o_2 {

    public final TicketItem owner;

    public final String mandateId;

    public final lv.a_2 onConfirm;

    public BacsMandateRunner(
            TicketItem owner,
            String mandateId,
            lv.a_2 onConfirm,
            int flags) {
        this.owner = owner;
        this.mandateId = mandateId;
        this.onConfirm = onConfirm;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        L0.h_2 composer = (L0.h_2) o;

        ((Integer) (Object) o2).intValue();
        // Built from the fixed 7 instead of the 1 used by the neighbouring lambdas, whatever flags
        // was given.
        int changed = L0_2.a(7);
        ArgumentsBuilder.Content(owner, mandateId, onConfirm, composer, changed);
        return D_2.a;
    }
}
