/*
 * Repeats an InputRowKt.InputRow call with the stored modifier, AttachTicketViewModel state and
 * toggle callback when invoked with a composer and an Integer whose value is ignored.
 */
package app.eventdetail;

import L0.L0_2;

import L0.h_2;

import Wu.D_2;

import kotlin.jvm.functions.Function1;

public final class EventDetailScreenLambda implements lv.o_2 {
    public final androidx.compose.ui.d_2 modifier;
    public final AttachTicketViewModel claimSeatState;
    public final Function1 onToggle;
    public final int changed;
    public final int defaults;

    public EventDetailScreenLambda(androidx.compose.ui.d_2 modifier, AttachTicketViewModel claimSeatState, Function1 onToggle, int changed, int defaults) {
        this.modifier = modifier;
        this.claimSeatState = claimSeatState;
        this.onToggle = onToggle;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        h_2 composer = (h_2) obj;
        ((Integer) obj2).intValue();
        // The flags are replayed as captured, except that changed always has bit 0 set; for
        // example, 2 becomes 3.
        InputRowKt.InputRow(this.modifier, this.claimSeatState, this.onToggle, composer, L0_2.a(this.changed | 1), this.defaults);
        return D_2.a;
    }
}
