/*
 * No-argument action that calls setAllEvleZa on the confirmation view model with the option's
 * EvleZa value, false and the stored ticket id, then returns Unit.
 */
package checkout.payment;

import base.Unit;
import com.dallaza.android.core.model.id.ID;
import tasks.Function0;

public final class PaymentStateFalseAction implements Function0 {
    public final PaymentConfirmationViewModel callbackOwner;
    public final PaymentConfirmationViewModel.PostPaymentAction.PostPaymentActions option;
    public final ID ticketId;

    public PaymentStateFalseAction(PaymentConfirmationViewModel callbackOwner, PaymentConfirmationViewModel.PostPaymentAction.PostPaymentActions option, ID ticketId) {
        this.callbackOwner = callbackOwner;
        this.option = option;
        this.ticketId = ticketId;
    }

    @Override
    public final Object invoke() {
        // Read from the option on each call, not captured when the action is built.
        PaymentConfirmationViewModel.EvleZa evleZa = option.evleZa;
        callbackOwner.setAllEvleZa(evleZa, false, ticketId);
        return Unit.INSTANCE;
    }
}
