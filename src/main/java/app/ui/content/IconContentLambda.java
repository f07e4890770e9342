/*
 * Keeps a TicketItem, a click callback and a key, and on invoke calls
 * AdditionalInfoState.iconContent with them and L0_2.a(key | 1).
 */
package app.ui.content;

import L0.L0_2;
import L0.h_2;
import Wu.D_2;
import lv.a_2;
import lv.o_2;
import ticket.TicketItem;

public final class IconContentLambda implements o_2 {
    public final TicketItem item;
    public final a_2 onClick;
    public final int key;

    public IconContentLambda(TicketItem item, a_2 onClick, int key) {
        this.item = item;
        this.onClick = onClick;
        this.key = key;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).intValue();
        // The h_2 comes from the first invoke argument; key 0 yields L0_2.a(1).
        AdditionalInfoState.iconContent(this.item, this.onClick, (h_2) composer, L0_2.a(this.key | 1));
        return D_2.a;
    }
}
