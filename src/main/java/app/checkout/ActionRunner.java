/*
 * Dispatches on kind, which is fixed at construction. Kind 0 casts the target to CartViewModel and
 * calls getCartRemote. Any other kind casts it to Function1 and invokes it.
 */
package app.checkout;

import app.cart.CartViewModel;

import kotlin.jvm.functions.Function1;

public final class ActionRunner implements lv.a_2 {
    public final int kind;
    public final Object target;

    public ActionRunner(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                ((CartViewModel) target).getCartRemote();
                return Wu.D_2.a;
            // Covers every nonzero kind, including negative ones, so the target must be a
            // Function1 there or the cast throws.
            default:
                ((Function1) target).invoke(com.stripe.android.link.b_2.b_3.a);
                return Wu.D_2.a;
        }
    }
}
