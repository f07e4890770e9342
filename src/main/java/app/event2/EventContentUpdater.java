/*
 * Captures every argument of one EventPage call so the call can be replayed later as a
 * two-argument function. invoke takes a Composer as its first argument and only unboxes the
 * integer second argument. It then calls EventPage again with the stored values plus that
 * Composer. The stored changed value has its lowest bit forced on before it goes through
 * ComposerUtils.updateFlags, so every replay carries that bit whatever was captured.
 */
package app.event2;

import runtime.Composer;

import runtime.ComposerUtils;

import lang.Unit;

import app.autobuy3.AutoBuyEntryPoint;

import app.event.alerts.EltaRioState;

import app.eventrouter.EventContentCallbacks;

import app.follow.FollowTarget;

import com.dallaza.android.core.model.event.Event;

import event.listing.CategorizedEventTypes;

import java.util.List;

import kotlin.jvm.functions.Function1;

import tasks.Function2;

import sorting.EventSortState;

public final class EventContentUpdater implements Function2 {
    public final Event event;
    public final CategorizedEventTypes categorizedEventTypes;
    public final EventSortState eventSortState;
    public final EltaRioState eltaRioState;
    public final FollowTarget followTarget;
    public final AutoBuyEntryPoint autoBuyEntryPoint;
    public final boolean enabled;
    public final List items;
    public final boolean active;
    public final Function1 callback;
    public final EventContentCallbacks callbacks;
    /**
     * Flag bits from the original call; for example, a captured 4 reaches updateFlags as 5, while
     * a captured 5 stays 5.
     */
    public final int changed;

    public EventContentUpdater(Event event, CategorizedEventTypes categorizedEventTypes, EventSortState eventSortState, EltaRioState eltaRioState, FollowTarget followTarget, AutoBuyEntryPoint autoBuyEntryPoint, boolean z, List list, boolean z2, Function1 function1, EventContentCallbacks eventContentCallbacks, int i) {
        this.event = event;
        this.categorizedEventTypes = categorizedEventTypes;
        this.eventSortState = eventSortState;
        this.eltaRioState = eltaRioState;
        this.followTarget = followTarget;
        this.autoBuyEntryPoint = autoBuyEntryPoint;
        this.enabled = z;
        this.items = list;
        this.active = z2;
        this.callback = function1;
        this.callbacks = eventContentCallbacks;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The casts throw ClassCastException if the first argument is not a Composer or the second
        // is not an Integer, and a null second argument fails on unboxing.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int i = ComposerUtils.updateFlags(this.changed | 1);
        EventPageKt.EventPage(this.event, this.categorizedEventTypes, this.eventSortState, this.eltaRioState, this.followTarget, this.autoBuyEntryPoint, this.enabled, this.items, this.active, this.callback, this.callbacks, composer, i);
        return Unit.INSTANCE;
    }
}
