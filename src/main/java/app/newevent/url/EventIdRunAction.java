/*
 * Runs a two-step sequence on each invocation: it hands the stored event's ID to onEventId, then
 * calls onComplete.
 */
package app.newevent.url;

import com.dallaza.android.core.model.event.Event;
import com.dallaza.android.core.model.id.ID;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class EventIdRunAction implements Function0 {

    public final Function1 onEventId;
    public final Event event;
    public final Function0 onComplete;

    public EventIdRunAction(Function1 onEventId, Event event, Function0 onComplete) {
        this.onEventId = onEventId;
        this.event = event;
        this.onComplete = onComplete;
    }

    @Override
    public final Object invoke() {
        // getId() is called on every invocation, so the event must be non-null by then.
        ID id = this.event.getId();
        this.onEventId.invoke(id);
        // Order matters: the ID consumer finishes before onComplete, and an exception from the
        // consumer stops onComplete from running.
        this.onComplete.invoke();
        return Unit.INSTANCE;
    }
}
