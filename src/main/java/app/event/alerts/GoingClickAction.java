/*
 * No-argument click action for an RSVP change to Going. It fetches changeRsvpStatus from the
 * EventOptions instance and calls it with the current status, RsvpStatus.Going and the event, then
 * returns Unit.
 */
package app.event.alerts;

import app.eventtickets.RsvpStatus;

import com.dallaza.android.core.model.event.Event;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import kotlin.Unit;

public final class GoingClickAction implements Function0 {

    public final EventOptions viewModel;
    public final RsvpStatus status;
    public final Event event;

    /**
     * The constructor takes the event first, but the fields are declared in a different order;
     * callers must follow the parameter list.
     */
    public GoingClickAction(Event event, EventOptions viewModel, RsvpStatus status) {
        this.viewModel = viewModel;
        this.status = status;
        this.event = event;
    }

    @Override
    public final Object invoke() {
        Function3<RsvpStatus, RsvpStatus, Event, Unit> changeRsvpStatus = this.viewModel.getChangeRsvpStatus();
        RsvpStatus field = RsvpStatus.Going;
        // The old status comes first and the new status second.
        changeRsvpStatus.invoke(this.status, field, this.event);
        return Unit.INSTANCE;
    }
}
