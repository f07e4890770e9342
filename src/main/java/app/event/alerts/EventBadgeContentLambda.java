/*
 * Captures an event, its RSVP status, an EventOptions instance and change flags. On invoke it
 * casts the first argument to a Composer, forwards everything to EventOptionsMenuKt.EventBadge and
 * returns Unit.
 */
package app.event.alerts;

import runtime.Composer;
import runtime.ComposerUtils;

import app.eventtickets.RsvpStatus;

import com.dallaza.android.core.model.event.Event;

import tasks.Function2;

import lang.Unit;

public final class EventBadgeContentLambda implements Function2 {  // Lambda

    public final Event event;
    public final RsvpStatus status;
    public final EventOptions viewModel;
    public final int changed;

    public EventBadgeContentLambda(Event event, RsvpStatus status, EventOptions viewModel, int changed) {
        this.event = event;
        this.status = status;
        this.viewModel = viewModel;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object selection, Object argument) {
        ((Integer) argument).intValue();
        // The second argument must be a non-null Integer, or the cast and unboxing throw. The
        // stored flags get their lowest bit set, so 2 becomes 3 before updateChangedFlags.
        EventOptionsMenuKt.EventBadge(this.event, this.status, this.viewModel, (Composer) selection, ComposerUtils.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
