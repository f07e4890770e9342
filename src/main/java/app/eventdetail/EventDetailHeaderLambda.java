/*
 * Repeats a DividerKt.Divider call with its stored modifier, selection handler and flags when
 * invoked with a composer; the Integer argument is unboxed and discarded.
 */
package app.eventdetail;

import L0.L0_2;

import L0.h_2;

import Wu.D_2;

public final class EventDetailHeaderLambda implements lv.o_2 {
    public final androidx.compose.ui.d_2 modifier;
    public final EventSelectionHandler eventSelectionHandler;
    public final int changed;
    public final int defaults;

    public EventDetailHeaderLambda(androidx.compose.ui.d_2 modifier, EventSelectionHandler eventSelectionHandler, int changed, int defaults) {
        this.modifier = modifier;
        this.eventSelectionHandler = eventSelectionHandler;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        h_2 composer = (h_2) obj;
        ((Integer) obj2).intValue();
        // changed | 1 forces bit 0 whatever the stored value, so 0 and 1 both go in as 1; defaults
        // is passed untouched.
        DividerKt.Divider(this.modifier, this.eventSelectionHandler, composer, L0_2.a(this.changed | 1), this.defaults);
        return D_2.a;
    }
}
