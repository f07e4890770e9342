/*
 * Recomposition callback for SeatingSection. It keeps the seating, the modifier, the changed mask
 * and a second mask, and replays the call with both masks.
 */
package app.ticket;

import androidx.compose.ui.Modifier;

import runtime.Composer;
import runtime.ComposerUtils;

import com.dallaza.android.core.model.Seating;

import lang.Unit;

import tasks.Function2;

public final class SeatingSectionInvoker implements Function2 {
    public final int changedFlags;
    /**
     * Passed unchanged as the final argument, unlike changedFlags, which has its lowest bit set.
     */
    public final int sectionFlags;
    public final Seating seating;
    public final Modifier modifier;

    public SeatingSectionInvoker(Seating seating, Modifier modifier, int changedFlags, int sectionFlags) {
        this.seating = seating;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.sectionFlags = sectionFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Number) changed).intValue();
        // For a changedFlags of 2 the call gets updateChangedFlags(3), while sectionFlags stays as
        // stored.
        TicketDetailComposables.SeatingSection(this.seating, this.modifier, (Composer) composer, ComposerUtils.updateChangedFlags(this.changedFlags | 1), this.sectionFlags);
        return Unit.INSTANCE;
    }
}
