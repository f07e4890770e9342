/*
 * Boolean callback tied to one payment method. On each call it validates the owner's card state
 * and, only when every required flag holds, hands a PaymentCardSubmitJob for that method and the
 * Boolean argument to Hw.g_2.c on the main dispatcher.
 */
package app.checkout2;

import app.cart.result.FlowState;

import com.dallaza.android.core.model.checkout.PaymentMethod;

import kotlin.jvm.functions.Function1;

public final class PaymentMethodSelectListener implements Function1 {
    public final PaymentCardViewModel owner;
    public final PaymentMethod paymentMethod;

    public PaymentMethodSelectListener(PaymentCardViewModel paymentCardViewModel, PaymentMethod paymentMethod) {
        this.owner = paymentCardViewModel;
        this.paymentMethod = paymentMethod;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        PaymentCardViewModel paymentCardViewModel = this.owner;
        FlowState validateCard = paymentCardViewModel.validateCard();
        // All four flags, isVisible, isEnabled, isChecked and isPending, must be true; otherwise
        // nothing is started.
        if (validateCard.isVisible && validateCard.isEnabled && validateCard.isChecked && validateCard.isPending) {
            // The job receives the owner, the stored payment method and the Boolean argument. Its
            // last argument is null.
            Hw.g_2.c(androidx.lifecycle.n0_2.a(paymentCardViewModel), paymentCardViewModel.dispatcher.main, null, new PaymentCardSubmitJob(paymentCardViewModel, this.paymentMethod, booleanValue, null), 2);
        }
        return Wu.D_2.a;
    }
}
