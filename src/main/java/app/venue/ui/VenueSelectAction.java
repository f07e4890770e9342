/*
 * Binds one Venue to a one-argument selection handler as a no-argument callback; its constructor
 * takes the venue first, the reverse of EventTypeClickAction.
 */
package app.venue.ui;

import kotlin.Unit;

import com.dallaza.android.core.model.event.Venue;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function0;

public final class VenueSelectAction implements Function0 {
    public final Function1 onSelect;
    public final Venue venue;

    public VenueSelectAction(Venue venue, Function1 onSelect) {
        this.onSelect = onSelect;
        this.venue = venue;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.onSelect.invoke(this.venue);
        return Unit.INSTANCE;
    }
}
