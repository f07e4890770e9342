/*
 * Two-argument callback that, given a composer, forwards its stored modifier, data, label, view
 * model, two actions and callback to PaymentCardScreenKt.PaymentCardScreen in that order.
 */
package app.checkout2;

import kotlin.jvm.functions.Function1;

public final class LabeledContentLambda implements lv.o_2 {
    public final androidx.compose.ui.d_2 modifier;
    public final n4.X_2 data;
    public final String label;
    public final PaymentMethodViewModel viewModel;
    public final lv.a_2 first;
    public final lv.a_2 second;
    public final Function1 callback;

    /**
     * changed is accepted but not kept, so every invocation uses the same constant flags.
     */
    public LabeledContentLambda(androidx.compose.ui.d_2 modifier, n4.X_2 data, String label, PaymentMethodViewModel paymentMethodViewModel, lv.a_2 first, lv.a_2 second, Function1 callback, int changed) {
        this.modifier = modifier;
        this.data = data;
        this.label = label;
        this.viewModel = paymentMethodViewModel;
        this.first = first;
        this.second = second;
        this.callback = callback;
    }

    @Override // lv.o_2
    public final Object invoke(Object obj, Object changedObj) {
        L0.h_2 composer = (L0.h_2) obj;
        ((Integer) changedObj).getClass();
        // The constant 1 is passed through L0.L0_2.a, unlike callers that OR stored flags with 1.
        int changedFlags = L0.L0_2.a(1);
        PaymentCardScreenKt.PaymentCardScreen(this.modifier, this.data, this.label, this.viewModel, this.first, this.second, this.callback, composer, changedFlags);
        return Wu.D_2.a;
    }
}
