/*
 * Two-argument callback that, given a composer, forwards its view model, payment method, two
 * actions and flags to PaymentCardComposables.PaymentMethodContent.
 */
package app.checkout2;

import com.dallaza.android.core.model.checkout.PaymentMethod;

public final class PaymentMethodContentLambda implements lv.o_2 {
    public final PaymentCardViewModel owner;
    public final PaymentMethod paymentMethod;
    public final lv.a_2 first;
    public final lv.a_2 second;
    public final int flags;

    public PaymentMethodContentLambda(PaymentCardViewModel paymentCardViewModel, PaymentMethod paymentMethod, lv.a_2 first, lv.a_2 second, int flags) {
        this.owner = paymentCardViewModel;
        this.paymentMethod = paymentMethod;
        this.first = first;
        this.second = second;
        this.flags = flags;
    }

    @Override // lv.o_2
    public final Object invoke(Object obj, Object changedObj) {
        L0.h_2 composer = (L0.h_2) obj;
        ((Integer) changedObj).getClass();
        // Stored flags are ORed with 1 before L0.L0_2.a. For example, flags 0 becomes 1.
        int changedFlags = L0.L0_2.a(this.flags | 1);
        PaymentCardComposables.PaymentMethodContent(this.owner, this.paymentMethod, this.first, this.second, composer, changedFlags);
        return Wu.D_2.a;
    }
}
