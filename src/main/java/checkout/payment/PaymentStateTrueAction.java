package checkout.payment;

import base.Unit;
import com.dallaza.android.core.model.id.ID;
import tasks.Function0;

/**
 * Switches on every ticket alert in the option's group for ticketId. It reads option.evleZa
 * at invoke time, like the false counterpart.
 */
public final class PaymentStateTrueAction implements Function0 {
    public final PaymentConfirmationViewModel callbackOwner;
    public final PaymentConfirmationViewModel.PostPaymentAction.PostPaymentActions option;
    public final ID ticketId;

    public PaymentStateTrueAction(PaymentConfirmationViewModel callbackOwner, PaymentConfirmationViewModel.PostPaymentAction.PostPaymentActions option, ID ticketId) {
        this.callbackOwner = callbackOwner;
        this.option = option;
        this.ticketId = ticketId;
    }

    @Override
    public final Object invoke() {
        PaymentConfirmationViewModel.EvleZa evleZa = option.evleZa;
        callbackOwner.setAllEvleZa(evleZa, true, ticketId);
        return Unit.INSTANCE;
    }
}
