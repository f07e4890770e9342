/*
 * Callback that draws SignInComposables.showIconMessage with a captured message, icon resource and
 * click handler.
 */
package app.signin;

import L0.L0_2;

public final class ComposableWithIndex implements lv.o_2 {
    public final String message;
    public final int iconRes;
    public final lv.a_2 onClick;

    /**
     * Only the first three arguments are stored; the constructor keeps index as iconRes.
     */
    public ComposableWithIndex(String value, int index, lv.a_2 callback, int modifier) {
        this.message = value;
        this.iconRes = index;
        this.onClick = callback;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        L0.h_2 composer = (L0.h_2) p1;
        // Always uses L0_2.a(1) as the change flags, whatever was passed at construction.
        int changedFlags = L0_2.a(1);
        SignInComposables.showIconMessage(this.message, this.onClick, this.iconRes, composer, changedFlags);
        return Wu.D_2.a;
    }
}
