/*
 * No-argument action whose behavior is picked by kind. Kind 0 makes the target view model load
 * payment methods, kind 1 passes a fixed value to the target Function1, and any other kind builds
 * an unnamed.L_2 from the target.
 */
package app.checkout2;

import kotlin.jvm.functions.Function1;

public final class DeferredAction implements lv.a_2 {
    public final int kind;
    public final Object target;

    public DeferredAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // lv.a_2
    public final Object invoke() {
        int kind = this.kind;
        Object obj = this.target;
        // target's runtime type must match kind, or its cast throws ClassCastException.
        switch (kind) {
            case 0:
                ((PaymentMethodViewModel) obj).loadPaymentMethods();
                return Wu.D_2.a;
            case 1:
                ((Function1) obj).invoke(com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection.j_2.b_2.a);
                return Wu.D_2.a;
            default:
                unnamed.l source = (unnamed.l) obj;
                int constant = unnamed.l.m;
                boolean isReady = source.v();
                // The v() result is negated for the first argument, so v() returning true yields
                // (false, true, true).
                return new unnamed.L_2(!isReady, true, true);
        }
    }
}
