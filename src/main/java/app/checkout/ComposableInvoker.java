/*
 * Repeats a CheckoutScreens.TermsAndConditionsText call with a stored label and callback each time
 * it is invoked with a composer.
 */
package app.checkout;

import kotlin.jvm.functions.Function1;

public final class ComposableInvoker implements lv.o_2 {
    public final String $label;
    public final Function1 $onAction;

    public ComposableInvoker(String str, Function1 function1, int i) {
        this.$label = str;
        this.$onAction = function1;
    }

    public final void invoke(L0.h_2 composer, int i) {
        // The last argument comes from the constant 1 on every call, not from the int parameter.
        CheckoutScreens.TermsAndConditionsText(this.$label, this.$onAction, composer, L0.L0_2.a(1));
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        invoke((L0.h_2) obj, ((Number) obj2).intValue());
        return Wu.D_2.a;
    }
}
