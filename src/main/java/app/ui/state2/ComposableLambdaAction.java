/*
 * Replays CacheHandle.Content on every invoke, with the stored E_2 and PostRequest, the h_2 first
 * argument, and the value L0_2.a returns for 1.
 */
package app.ui.state2;

import L0.L0_2;
import L0.h_2;
import Wu.D_2;
import access.PostRequest;
import lv.o_2;
import n4.E_2;

public final class ComposableLambdaAction implements o_2 {
    public final E_2 nav;
    public final PostRequest state;

    public ComposableLambdaAction(E_2 nav, PostRequest state, int i) {
        this.nav = nav;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        CacheHandle.Content(this.nav, this.state, (h_2) obj, L0_2.a(1));
        return D_2.a;
    }
}
