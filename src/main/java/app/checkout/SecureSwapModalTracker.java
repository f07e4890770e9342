/*
 * Calls setValue(FALSE) on an L0.n0_2, then calls the rudderSecureSwap event with "rudder_screen",
 * "Secure Swap Modal" and Xu.B_2.b.
 */
package app.checkout;

import app.tracking2.TrackingSinks;

import app.events.support.ListFactory;

public final class SecureSwapModalTracker implements lv.a_2 {
    public final TrackingSinks host;
    public final L0.n0_2 state;

    public SecureSwapModalTracker(L0.n0_2 state, TrackingSinks host) {
        this.host = host;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // The flag is cleared before the event call, so an exception from tracking leaves it
        // already cleared.
        state.setValue(Boolean.FALSE);
        host.rudderSecureSwap.event.invoke(ListFactory.of("rudder_screen"), "Secure Swap Modal", Xu.B_2.b);
        return Wu.D_2.a;
    }
}
