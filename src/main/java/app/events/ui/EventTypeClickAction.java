/*
 * Adapts a one-argument click handler to a no-argument callback by binding one EventType, so a
 * per-item click fits where a Function0 is expected; the handler's result is dropped and Unit
 * returned.
 */
package app.events.ui;

import kotlin.Unit;

import com.dallaza.android.core.model.event.EventType;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function0;

public final class EventTypeClickAction implements Function0 {
    public final Function1 onClick;
    public final EventType eventType;

    public EventTypeClickAction(Function1 onClick, EventType eventType) {
        this.onClick = onClick;
        this.eventType = eventType;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.onClick.invoke(this.eventType);
        return Unit.INSTANCE;
    }
}
