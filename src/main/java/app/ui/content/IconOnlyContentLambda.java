/*
 * Keeps a single TicketItem and, when invoked with an h_2 and an Integer, calls
 * AdditionalInfoState.iconOnlyContent with that item and L0_2.a(1).
 */
package app.ui.content;

import L0.L0_2;
import L0.h_2;
import Wu.D_2;
import lv.o_2;
import ticket.TicketItem;

public final class IconOnlyContentLambda implements o_2 {
    public final TicketItem item;

    public IconOnlyContentLambda(TicketItem item, int changed) {
        this.item = item;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).intValue();
        AdditionalInfoState.iconOnlyContent(this.item, (h_2) composer, L0_2.a(1));
        return D_2.a;
    }
}
