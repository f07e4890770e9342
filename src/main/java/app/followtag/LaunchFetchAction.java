/*
 * On each invoke, builds a FollowArtistSheetDismiss from the stored a7_2 and completion callback,
 * then hands it to g_2.c with the stored J_2.
 */
package app.followtag;

import G0.a7_2;

import Hw.J_2;
import Hw.g_2;

import lv.a_2;

import Wu.D_2;

public final class LaunchFetchAction implements a_2 {
    public final a7_2 repository;
    public final J_2 scope;
    public final a_2 onFinished;

    public LaunchFetchAction(a7_2 state, J_2 coroutineScope, a_2 function0) {
        this.scope = coroutineScope;
        this.repository = state;
        this.onFinished = function0;
    }

    @Override // lv.a_2
    public final Object invoke() {
        // onFinished is not called here; it is only given to the new FollowArtistSheetDismiss.
        g_2.c(this.scope, null, null, new FollowArtistSheetDismiss(this.repository, this.onFinished, null), 3);
        return D_2.a;
    }
}
