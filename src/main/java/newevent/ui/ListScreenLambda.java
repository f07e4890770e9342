/*
 * Calls DuplicateEventsScreen.show again on each invoke with the stored tracking sinks, step,
 * event list, loading flag and callbacks. The first invoke argument is cast to L0.h_2 and passed
 * through.
 */
package newevent.ui;

import L0.L0_2;

import app.analytics.events.EventCreationService;
import app.tracking2.TrackingSinks;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ListScreenLambda implements lv.o_2 {
    public final TrackingSinks trackingSinks;
    public final EventCreationService.AddEventStep addEventStep;
    public final List events;
    public final boolean loading;
    public final Function1 onEventSelected;
    public final lv.a_2 onDismiss;

    public ListScreenLambda(TrackingSinks trackingSinks, EventCreationService.AddEventStep addEventStep, List list, boolean loading, Function1 onEventSelected, lv.a_2 onDismiss, int i) {
        this.trackingSinks = trackingSinks;
        this.addEventStep = addEventStep;
        this.events = list;
        this.loading = loading;
        this.onEventSelected = onEventSelected;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object twoTypes, Object onChangeUnstableEvent) {
        // The casts run first, so a wrong composer type or a null Integer fails before show is
        // called.
        L0.h_2 composer = (L0.h_2) twoTypes;
        ((Integer) onChangeUnstableEvent).intValue();
        // The value passed to L0_2.a is the constant 9 and is not derived from any field or
        // argument.
        int flags = L0_2.a(9);
        DuplicateEventsScreen.show(this.trackingSinks, this.addEventStep, this.events, this.loading, this.onEventSelected, this.onDismiss, composer, flags);
        return Wu.D_2.a;
    }
}
