/*
 * Each invocation builds a new ScreenEffectCoroutine for the stored CloseHandler and passes it to
 * Hw.g_2.c with the stored J_2 scope, null for the next two arguments and 3 last.
 */
package app.tallalor;

import Hw.J_2;

import Wu.D_2;

import v4.CloseHandler;

public final class LaunchOnScopeThunk implements lv.a_2 {
    public final J_2 scope;
    public final CloseHandler ordersViewModel;

    public LaunchOnScopeThunk(J_2 scope, CloseHandler ordersViewModel) {
        this.scope = scope;
        this.ordersViewModel = ordersViewModel;
    }

    @Override
    public Object invoke() {
        Hw.g_2.c(this.scope, null, null, new ScreenEffectCoroutine(this.ordersViewModel, null), 3);
        return D_2.a;
    }
}
