/*
 * Lifecycle observer that sends a new TrackingEvent.MyTicketsViewedEvent to the held EventTracker
 * each time the owner reaches ON_START. Every other lifecycle event is ignored.
 */
package app.tickets.root;

import androidx.lifecycle.LifecycleEventObserver;

import androidx.lifecycle.Lifecycle;

import androidx.lifecycle.LifecycleOwner;

import app.tracking.EventTracker;

import app.tracking.TrackingEvent;

public final class StartLifecycleObserver implements LifecycleEventObserver {
    public final EventTracker loader;

    public StartLifecycleObserver(EventTracker loader) {
        this.loader = loader;
    }

    @Override // LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner stateProvider, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_START) {
            // A fresh event object is built for each start, so returning to the screen after
            // ON_STOP records another view.
            TrackingEvent.MyTicketsViewedEvent myTicketsViewedEvent = new TrackingEvent.MyTicketsViewedEvent();
            this.loader.track(myTicketsViewedEvent);
        }
    }
}
