/*
 * Stores the arguments for a TicketsRootScreen call and repeats that call on each invocation,
 * taking the composer from the first argument as L0.h_2 and ignoring the second argument.
 */
package app.tickets.root;

import L0.L0_2;

import android.net.Uri;

import app.tracking.EventTracker;

import app.tracking2.TrackingSinks;

import j0.m0_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

public final class ImportContentAction2 implements Function2 {
    public final m0_2 contentPadding;
    public final TicketsRootViewModel events;
    /**
     * Taken as given in the constructor, then ORed with 1 on every invocation, so the lowest bit
     * is always on: 6 turns into 7, and 7 stays 7.
     */
    public final int changed;
    public final EventTracker eventTracker;
    public final TrackingSinks trackingSinks;
    public final Function0 onClose;
    public final Uri uri;

    public ImportContentAction2(Uri uri, TrackingSinks trackingSinks, EventTracker eventTracker, m0_2 paddingValues, Function0 function0, TicketsRootViewModel ticketsRootViewModel, int i) {
        this.uri = uri;
        this.trackingSinks = trackingSinks;
        this.eventTracker = eventTracker;
        this.contentPadding = paddingValues;
        this.onClose = function0;
        this.events = ticketsRootViewModel;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        L0.h_2 composer = (L0.h_2) obj;
        int changedInstance = L0_2.a(this.changed | 1);
        // The arguments run in the constructor's order (uri, sinks, tracker, padding, close
        // callback, view model), not in the order the fields are declared, and the composer and
        // adjusted int close the list.
        TicketsRootComposablesKt.TicketsRootScreen(this.uri, this.trackingSinks, this.eventTracker, this.contentPadding, this.onClose, this.events, composer, changedInstance);
        return Unit.INSTANCE;
    }
}
