/*
 * Two-argument callback that, given a composer, passes its stored label and action to
 * PaymentCardScreenKt.SubmitButton with constant flags.
 */
package app.checkout2;

public final class LabelActionLambda implements lv.o_2 {
    public final String label;
    public final lv.a_2 action;

    /**
     * changed is not stored.
     */
    public LabelActionLambda(int changed, String label, lv.a_2 action) {
        this.label = label;
        this.action = action;
    }

    @Override // lv.o_2
    public final Object invoke(Object obj, Object changedObj) {
        L0.h_2 composer = (L0.h_2) obj;
        ((Integer) changedObj).getClass();
        int changedFlags = L0.L0_2.a(1);
        PaymentCardScreenKt.SubmitButton(this.label, this.action, composer, changedFlags);
        return Wu.D_2.a;
    }
}
