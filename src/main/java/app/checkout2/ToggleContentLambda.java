/*
 * Two-argument callback that, given a composer, passes its stored modifier, enabled and expanded
 * flags and callback to PaymentCardComposables.SaveCardToggle.
 */
package app.checkout2;

import kotlin.jvm.functions.Function1;

public final class ToggleContentLambda implements lv.o_2 {
    public final androidx.compose.ui.d_2 modifier;
    public final boolean enabled;
    public final boolean expanded;
    public final Function1 callback;

    /**
     * changed is accepted but not stored.
     */
    public ToggleContentLambda(androidx.compose.ui.d_2 modifier, boolean enabled, boolean expanded, Function1 callback, int changed) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.expanded = expanded;
        this.callback = callback;
    }

    @Override // lv.o_2
    public final Object invoke(Object obj, Object changedObj) {
        L0.h_2 composer = (L0.h_2) obj;
        ((Integer) changedObj).getClass();
        // The constant 1 is passed through L0.L0_2.a.
        int changedFlags = L0.L0_2.a(1);
        PaymentCardComposables.SaveCardToggle(this.modifier, this.enabled, this.expanded, this.callback, composer, changedFlags);
        return Wu.D_2.a;
    }
}
