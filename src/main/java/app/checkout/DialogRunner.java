/*
 * Dispatches on kind. Kind 0 calls setValue(FALSE) on an L0.n0_2 target, and kind 1 calls
 * setValue(TRUE) on it. Any other kind passes ResultAction.OpenCart.INSTANCE to a Function1
 * target.
 */
package app.checkout;

import app.autobuy.ResultAction;

import kotlin.jvm.functions.Function1;

public final class DialogRunner implements lv.a_2 {
    public final int kind;
    public final Object target;

    public DialogRunner(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                ((L0.n0_2) target).setValue(Boolean.FALSE);
                return Wu.D_2.a;
            case 1:
                ((L0.n0_2) target).setValue(Boolean.TRUE);
                return Wu.D_2.a;
            // Kinds above 1 and negative kinds land here, so their target must be a Function1.
            default:
                ((Function1) target).invoke(ResultAction.OpenCart.INSTANCE);
                return Wu.D_2.a;
        }
    }
}
