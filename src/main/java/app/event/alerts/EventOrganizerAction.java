/*
 * Runs handleEventStatus for the captured Event, passing it three callbacks taken from the
 * captured EventContentCallbacks.
 */
package app.event.alerts;

import com.dallaza.android.core.model.event.Event;

import app.eventrouter.EventContentCallbacks;
import app.eventtype.EventStatusKt;
import lang.Unit;
import tasks.Function0;

public final class EventOrganizerAction implements Function0 {
    public final Event $event;
    public final EventContentCallbacks $eventState;

    public EventOrganizerAction(Event event, EventContentCallbacks eventContentCallbacks) {
        this.$event = event;
        this.$eventState = eventContentCallbacks;
    }

    @Override
    public final Object invoke() {
        // Only the EventContentCallbacks object is held, so its onReport, onOpenIntercomArticle
        // and onOpenLink fields are read at invocation rather than at construction.
        EventStatusKt.handleEventStatus(this.$event, this.$eventState.onReport, this.$eventState.onOpenIntercomArticle, this.$eventState.onOpenLink);
        return Unit.INSTANCE;
    }
}
