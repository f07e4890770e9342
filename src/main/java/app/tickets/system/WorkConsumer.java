/*
 * Serves as both a reactive consumer and a listener-notification event around one target. accept
 * casts the target to BaseComponent and passes the value to its invoke. invoke casts the target to
 * PlaybackEngine and hands the engine's current value to the listener it receives.
 */
package app.tickets.system;

import reactive.Consumer;
import playback.PlaybackEvents;
import listeners.ListenerNotifier;
import engine.PlaybackEngine;

public final class WorkConsumer implements Consumer, ListenerNotifier.Event {
    public final Object target;

    public WorkConsumer(Object target) {
        this.target = target;
    }

    @Override
    public void accept(Object value) {
        ((BaseComponent) target).invoke(value);
    }

    // Passes the engine's current value on to the given listener.
    @Override
    public void invoke(Object value) {
        PlaybackEngine entry = (PlaybackEngine) target;
        ((PlaybackEvents.Listener) value).onUpdate(entry.currentValue);
    }
}
