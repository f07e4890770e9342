/*
 * Two-argument callback that, given a composer, passes its stored modifier, count, label, subtitle
 * and action to PaymentCardScreenKt.InfoBanner.
 */
package app.checkout2;

public final class CountContentLambda implements lv.o_2 {
    public final androidx.compose.ui.d_2 modifier;
    public final Integer count;
    public final String label;
    public final String subtitle;
    public final lv.a_2 action;
    public final int flags;

    /**
     * changed is accepted but not stored; only flags is kept.
     */
    public CountContentLambda(androidx.compose.ui.d_2 modifier, Integer count, String label, String subtitle, lv.a_2 action, int changed, int flags) {
        this.modifier = modifier;
        this.count = count;
        this.label = label;
        this.subtitle = subtitle;
        this.action = action;
        this.flags = flags;
    }

    @Override // lv.o_2
    public final Object invoke(Object obj, Object changedObj) {
        L0.h_2 composer = (L0.h_2) obj;
        ((Integer) changedObj).getClass();
        // The value run through L0.L0_2.a is the constant 1, while flags goes to InfoBanner
        // unchanged as its last argument.
        int changedFlags = L0.L0_2.a(1);
        PaymentCardScreenKt.InfoBanner(this.modifier, this.count, this.label, this.subtitle, this.action, composer, changedFlags, this.flags);
        return Wu.D_2.a;
    }
}
