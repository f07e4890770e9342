/*
 * Turns a map entry into a no-argument action that hands only the entry's key to
 * dispatchEventTypeGroupSelect and returns Unit; the entry's value is never read.
 */
package app.event2;

import lang.Unit;

import app.eventrouter.EventContentCallbacks;

import java.util.Map;

import tasks.Function0;

public final class MapEntryKeyAction implements Function0 {
    public final EventContentCallbacks callbacks;
    public final Map.Entry entry;

    public MapEntryKeyAction(EventContentCallbacks eventContentCallbacks, Map.Entry entry) {
        this.callbacks = eventContentCallbacks;
        this.entry = entry;
    }

    @Override
    public final Object invoke() {
        // The key is read when invoke runs, not when the action is built.
        this.callbacks.dispatchEventTypeGroupSelect.invoke(this.entry.getKey());
        return Unit.INSTANCE;
    }
}
