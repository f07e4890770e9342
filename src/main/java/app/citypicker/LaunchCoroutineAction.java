/*
 * On invoke, passes the stored scope and a new ResetAndRefresh, built from the a7_2 state, the
 * view model and the n0_2 state, to Hw.g_2.c.
 */
package app.citypicker;

import G0.a7_2;

import Hw.J_2;

import L0.n0_2;

import Wu.D_2;

import lv.a_2;

public final class LaunchCoroutineAction implements a_2 {
    public final J_2 scope;
    public final a7_2 owner;
    public final n0_2 theme;
    public final FeedTopLocationBarViewModel visible;

    public LaunchCoroutineAction(J_2 coroutineScope, a7_2 lazyListState, FeedTopLocationBarViewModel feedTopLocationBarViewModel, n0_2 mutableState) {
        this.scope = coroutineScope;
        this.owner = lazyListState;
        this.visible = feedTopLocationBarViewModel;
        this.theme = mutableState;
    }

    @Override
    public final Object invoke() {
        J_2 coroutineScope = this.scope;
        // No dispatcher is given here, unlike the view-model calls that pass one, and the final
        // argument is 3.
        Hw.g_2.c(coroutineScope, null, null, new ResetAndRefresh(this.owner, this.visible, this.theme, null), 3);
        return D_2.a;
    }
}
