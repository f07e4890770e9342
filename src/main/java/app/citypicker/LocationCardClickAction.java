/*
 * On invoke, sends "Location Card Clicked" through the view model's analytics track function, with
 * Cv.p_2.d("rudder_event") and Xu.B_2.b as the other arguments, then calls
 * SnackbarHostKt.setVisible with true on the stored state.
 */
package app.citypicker;

import L0.n0_2;

import Wu.D_2;

import lv.a_2;

public final class LocationCardClickAction implements a_2 {
    public final n0_2 visibleState;
    public final FeedTopLocationBarViewModel owner;

    public LocationCardClickAction(FeedTopLocationBarViewModel feedTopLocationBarViewModel, n0_2 mutableState) {
        this.owner = feedTopLocationBarViewModel;
        this.visibleState = mutableState;
    }

    @Override
    public final Object invoke() {
        this.owner.analytics.events.track.invoke(Cv.p_2.d("rudder_event"), "Location Card Clicked", Xu.B_2.b);
        SnackbarHostKt.setVisible(this.visibleState, true);
        return D_2.a;
    }
}
