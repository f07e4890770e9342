/*
 * Replays FollowRequestsViewModel.Content with the four stored objects, the h_2 first argument,
 * the value L0_2.a returns for 3073, and flags.
 */
package app.ui.nav;

import L0.L0_2;
import L0.h_2;
import Wu.D_2;
import lv.o_2;

public final class FlagsLambda implements o_2 {
    public final ButtonStyle config;
    public final ReflectionUtils callback;
    public final CollectionEntityViewModel holder;
    public final T0.b_2 scope;
    public final int flags;

    public FlagsLambda(ButtonStyle config, ReflectionUtils callback, CollectionEntityViewModel holder, T0.b_2 scope, int i, int i2) {
        this.config = config;
        this.callback = callback;
        this.holder = holder;
        this.scope = scope;
        // Only the constructor's last int is kept; it is passed unchanged as Content's final
        // argument on every invoke.
        this.flags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        int iA = L0_2.a(3073);
        FollowRequestsViewModel.Content(this.config, this.callback, this.holder, this.scope, (h_2) obj, iA, this.flags);
        return D_2.a;
    }
}
