/*
 * Each invoke reads FollowRequestsViewModel.LocalFlag, then returns Boolean.FALSE regardless of
 * it.
 */
package app.ui.nav;

import L0.z1_2;
import lv.a_2;

public final class FalseValueGetter implements a_2 {
    @Override
    public final Object invoke() {
        z1_2 local = FollowRequestsViewModel.LocalFlag;
        return Boolean.FALSE;
    }
}
