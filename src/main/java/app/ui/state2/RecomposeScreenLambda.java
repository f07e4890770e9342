/*
 * Replays ScreenKt.Screen with the stored nav controller, view state and callbacks, the h_2 first
 * argument, and the value L0_2.a returns for 1.
 */
package app.ui.state2;

import L0.L0_2;
import L0.h_2;
import Wu.D_2;
import access.CloseHandler;
import access.PostRequest;
import lv.o_2;
import n4.E_2;

public final class RecomposeScreenLambda implements o_2 {
    public final E_2 navController;
    public final CloseHandler callbacks;
    public final PostRequest viewState;

    public RecomposeScreenLambda(E_2 navController, PostRequest viewState, CloseHandler callbacks, int i) {
        this.navController = navController;
        // The constructor takes viewState before callbacks, the same order in which Screen
        // receives them.
        this.viewState = viewState;
        this.callbacks = callbacks;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        int iA = L0_2.a(1);
        ScreenKt.Screen(this.navController, this.viewState, this.callbacks, (h_2) obj, iA);
        return D_2.a;
    }
}
