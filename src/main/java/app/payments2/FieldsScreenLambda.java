/*
 * Stores the arguments for TicketDetailsFields and replays them on every invoke. The first
 * argument is cast to L0.h_2 and passed through, and the stored changed value is passed on with
 * its lowest bit forced on.
 */
package app.payments2;

import L0.L0_2;

import Wu.D_2;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class FieldsScreenLambda implements lv.o_2 {
    public final List items;
    public final Function1 onChange;
    public final Function1 onSelect;
    public final lv.a_2 onDone;
    public final int changed;

    public FieldsScreenLambda(List list, Function1 onChange, Function1 onSelect, lv.a_2 onDone, int changed) {
        this.items = list;
        this.onChange = onChange;
        this.onSelect = onSelect;
        this.onDone = onDone;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object twoTypes, Object onChangeUnstableEvent) {
        L0.h_2 composer = (L0.h_2) twoTypes;
        ((Integer) onChangeUnstableEvent).intValue();
        // For example, changed = 6 gives 6 | 1 = 7 before L0_2.a; an odd value such as 7 stays 7.
        int flags = L0_2.a(this.changed | 1);
        TicketDetailsScreenKt.TicketDetailsFields(this.items, this.onChange, this.onSelect, this.onDone, composer, flags);
        return D_2.a;
    }
}
