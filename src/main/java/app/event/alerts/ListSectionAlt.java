/*
 * Calls SeatingSummary with a captured list, a long value and two masks each time it is invoked
 * with a Composer and an Integer.
 */
package app.event.alerts;

import java.util.List;
import java.util.Objects;

import lang.Unit;
import runtime.Composer;
import runtime.ComposerUtils;
import tasks.Function2;

public final class ListSectionAlt implements Function2 {
    /**
     * Stored as Object but only ever set from a List, so the cast to List in invoke succeeds.
     */
    public final Object $ticketTypes;
    public final long $color;
    public final int $$changed;
    public final int $$default;

    public ListSectionAlt(List list, long j, int i, int i2) {
        this.$ticketTypes = list;
        this.$color = j;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        Objects.requireNonNull((Integer) obj2);
        // Only $$changed gets bit 1 OR-ed in, so 0 becomes 1. $$default is passed unchanged.
        EventTicketComponentsKt.SeatingSummary((List) this.$ticketTypes, this.$color, composer, ComposerUtils.updateChangedFlags(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
