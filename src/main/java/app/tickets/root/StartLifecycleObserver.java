package app.tickets.root;

import app.tracking.EventTracker;

import app.tracking.TrackingEvent;

public final class StartLifecycleObserver implements androidx.lifecycle.D_2 {
    public final EventTracker loader;

    public StartLifecycleObserver(EventTracker loader) {
        this.loader = loader;
    }

    @Override // androidx.lifecycle.D_2
    public final void k(androidx.lifecycle.F_2 stateProvider, androidx.lifecycle.u_2.a_2 event) {
        // Every ON_START counts, so each return to the foreground tracks another view; other
        // events are ignored.
        if (event == androidx.lifecycle.u_2.a_2.ON_START) {
            TrackingEvent.MyTicketsViewedEvent myTicketsViewedEvent = new TrackingEvent.MyTicketsViewedEvent();
            this.loader.track(myTicketsViewedEvent);
        }
    }
}
