/*
 * Binds one EventType to the shared callbacks, so that a no-argument invoke forwards that type to
 * dispatchEventTypeSelect and returns Unit.
 */
package app.event2;

import lang.Unit;

import app.eventrouter.EventContentCallbacks;

import com.dallaza.android.core.model.event.EventType;

import tasks.Function0;

public final class EventTypeSelectAction implements Function0 {
    public final EventContentCallbacks callbacks;
    public final EventType eventType;

    public EventTypeSelectAction(EventContentCallbacks eventContentCallbacks, EventType eventType) {
        this.callbacks = eventContentCallbacks;
        this.eventType = eventType;
    }

    @Override
    public final Object invoke() {
        // The type is fixed at construction, so each selectable type needs its own instance.
        this.callbacks.dispatchEventTypeSelect.invoke(this.eventType);
        return Unit.INSTANCE;
    }
}
