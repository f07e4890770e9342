package app.ui.nav;

import L0.z1_2;
import kotlin.jvm.functions.Function0;

public final class FalseValueGetter implements Function0 {
    @Override
    public final Object invoke() {
        // Reading LocalFlag initialises FollowRequestsViewModel if needed. The result is always
        // false.
        z1_2 local = FollowRequestsViewModel.LocalFlag;
        return Boolean.FALSE;
    }
}
