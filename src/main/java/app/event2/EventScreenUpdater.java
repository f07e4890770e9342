/*
 * Stores the arguments of one EventScreen call and replays them with the Composer passed to
 * invoke, returning Unit. Only the event, list, state, entry point, flag and callbacks are kept,
 * so this is a smaller argument set than EventPage takes.
 */
package app.event2;

import runtime.Composer;

import runtime.ComposerUtils;

import lang.Unit;

import app.autobuy3.AutoBuyEntryPoint;

import app.event.alerts.EltaRioState;

import app.eventrouter.EventContentCallbacks;

import com.dallaza.android.core.model.event.Event;

import java.util.List;

import tasks.Function2;

public final class EventScreenUpdater implements Function2 {
    public final Event event;
    public final List items;
    public final EltaRioState eltaRioState;
    public final AutoBuyEntryPoint autoBuyEntryPoint;
    public final boolean enabled;
    public final EventContentCallbacks callbacks;
    public final int changed;

    public EventScreenUpdater(Event event, List list, EltaRioState eltaRioState, AutoBuyEntryPoint autoBuyEntryPoint, boolean z, EventContentCallbacks eventContentCallbacks, int i) {
        this.event = event;
        this.items = list;
        this.eltaRioState = eltaRioState;
        this.autoBuyEntryPoint = autoBuyEntryPoint;
        this.enabled = z;
        this.callbacks = eventContentCallbacks;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // OR-ing 1 sets the lowest flag bit before updateFlags, so a captured 0 becomes 1 and a
        // captured 3 stays 3; the second invoke argument never affects these flags.
        int i = ComposerUtils.updateFlags(this.changed | 1);
        EventScreenKt.EventScreen(this.event, this.items, this.eltaRioState, this.autoBuyEntryPoint, this.enabled, this.callbacks, composer, i);
        return Unit.INSTANCE;
    }
}
