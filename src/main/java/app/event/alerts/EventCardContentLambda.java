/*
 * Holds every input for EventOptionsMenuKt.EventOptionsSheet: the event, its RSVP status,
 * OptionsMenuParameters, EventOptions, WarningOptions, four action callbacks and change flags. It
 * replays them in the same order when invoked with a Composer and an Integer. The four callbacks
 * are passed on without being run, so the sheet decides whether and when each fires.
 */
package app.event.alerts;

import runtime.Composer;
import runtime.ComposerUtils;

import app.eventtype.EventTypeViewModel;
import app.eventtickets.RsvpStatus;

import com.dallaza.android.core.model.event.Event;

import tasks.Function0;
import tasks.Function2;

import lang.Unit;

public final class EventCardContentLambda implements Function2 {  // Lambda

    public final Event event;
    public final RsvpStatus status;
    public final EventTypeViewModel.OptionsMenuParameters style;
    public final EventOptions viewModel;
    public final WarningOptions state;
    public final Function0 onInterested;
    public final Function0 onGoing;
    public final Function0 onNotGoing;
    public final Function0 onShare;
    public final int changed;

    /**
     * Parameter order matches the call in invoke. The only difference is that invoke places the
     * Composer between onShare and the flags.
     */
    public EventCardContentLambda(Event event, RsvpStatus status, EventTypeViewModel.OptionsMenuParameters style, EventOptions viewModel, WarningOptions state, Function0 onInterested, Function0 onGoing, Function0 onNotGoing, Function0 onShare, int changed) {
        this.event = event;
        this.status = status;
        this.style = style;
        this.viewModel = viewModel;
        this.state = state;
        this.onInterested = onInterested;
        this.onGoing = onGoing;
        this.onNotGoing = onNotGoing;
        this.onShare = onShare;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object selection, Object argument) {
        ((Integer) argument).intValue();
        // changed | 1 forces the lowest flag bit on, so a stored 0 becomes 1 and a stored 6
        // becomes 7. The argument must be a non-null Integer, or the cast throws.
        EventOptionsMenuKt.EventOptionsSheet(event, status, style, viewModel, state, onInterested, onGoing, onNotGoing, onShare, (Composer) selection, ComposerUtils.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
