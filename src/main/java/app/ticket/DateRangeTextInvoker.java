/*
 * Recomposition callback that redraws DateRangeText for one TicketProperties, reusing the caller's
 * changed mask with its lowest bit set.
 */
package app.ticket;

import runtime.Composer;
import runtime.ComposerUtils;

import lang.Unit;

import tasks.Function2;

public final class DateRangeTextInvoker implements Function2 {
    public final int changedFlags;
    public final TicketProperties properties;

    public DateRangeTextInvoker(TicketProperties ticketProperties, int changedFlags) {
        this.properties = ticketProperties;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Number) changed).intValue();
        // A stored mask of 6, for example, becomes 7 before updateChangedFlags; the composer's
        // changed argument is cast but not used.
        TicketDetailComposables.DateRangeText(this.properties, (Composer) composer, ComposerUtils.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
