/*
 * Recomposition callback for EventInfoRow. It holds the event name, the start and end dates, the
 * zeroSeatGlitch flag and the caller's changed mask, and replays EventInfoRow with them.
 */
package app.ticket;

import runtime.Composer;
import runtime.ComposerUtils;

import java.time.OffsetDateTime;

import lang.Unit;

import tasks.Function2;

public final class EventInfoRowInvoker implements Function2 {
    /**
     * Start and end are both OffsetDateTime, so swapping them at the constructor call still
     * compiles; they are passed as start, then end.
     */
    public final OffsetDateTime $endDate;
    public final OffsetDateTime $startDate;
    public final boolean $zeroSeatGlitch;
    public final int changedFlags;
    public final String eventName;

    public EventInfoRowInvoker(String eventName, OffsetDateTime startDate, OffsetDateTime endDate, boolean zeroSeatGlitch, int changedFlags) {
        this.eventName = eventName;
        this.$startDate = startDate;
        this.$endDate = endDate;
        this.$zeroSeatGlitch = zeroSeatGlitch;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Number) changed).intValue();
        // The mask is OR-ed with 1 before updateChangedFlags, so 0 becomes 1 and 3 stays 3; the
        // composer's changed value is not used.
        TicketDetailComposables.EventInfoRow(this.eventName, this.$startDate, this.$endDate, this.$zeroSeatGlitch, (Composer) composer, ComposerUtils.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
