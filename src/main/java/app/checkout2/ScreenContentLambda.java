/*
 * Two-argument callback that, given a composer, forwards its view model, three actions and
 * callback to PaymentCardScreenKt.PaymentContent.
 */
package app.checkout2;

import kotlin.jvm.functions.Function1;

public final class ScreenContentLambda implements lv.o_2 {
    public final PaymentMethodViewModel viewModel;
    public final lv.a_2 first;
    public final lv.a_2 second;
    public final lv.a_2 third;
    public final Function1 callback;

    /**
     * changed is not stored.
     */
    public ScreenContentLambda(PaymentMethodViewModel paymentMethodViewModel, lv.a_2 first, lv.a_2 second, lv.a_2 third, Function1 callback, int changed) {
        this.viewModel = paymentMethodViewModel;
        this.first = first;
        this.second = second;
        this.third = third;
        this.callback = callback;
    }

    @Override // lv.o_2
    public final Object invoke(Object obj, Object changedObj) {
        L0.h_2 composer = (L0.h_2) obj;
        ((Integer) changedObj).getClass();
        // The constant 1 goes through L0.L0_2.a regardless of how this object was built.
        int changedFlags = L0.L0_2.a(1);
        PaymentCardScreenKt.PaymentContent(this.viewModel, this.first, this.second, this.third, this.callback, composer, changedFlags);
        return Wu.D_2.a;
    }
}
