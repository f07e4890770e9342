/*
 * Replays ConsentButtonsKt.secondaryButton with the stored modifier, title, state and callback,
 * the h_2 first argument, and L0_2.a of flags with bit 1 set.
 */
package app.ui.state2;

import L0.L0_2;
import L0.h_2;
import Wu.D_2;
import lv.a_2;
import lv.o_2;

public final class ComposableLambdaWrapper implements o_2 {
    public final androidx.compose.ui.d_2 modifier;
    public final String title;
    public final ButtonState state;
    public final a_2 callback;
    public final int flags;

    public ComposableLambdaWrapper(androidx.compose.ui.d_2 modifier, String title, ButtonState callback, a_2 flags, int i) {
        this.modifier = modifier;
        this.title = title;
        // The parameter named callback is the ButtonState kept in state, and the parameter named
        // flags is the a_2 kept in callback.
        this.state = callback;
        this.callback = flags;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        int iA = L0_2.a(this.flags | 1);
        ConsentButtonsKt.secondaryButton(this.modifier, this.title, this.state, this.callback, (h_2) obj, iA);
        return D_2.a;
    }
}
