/*
 * When invoked, asks the payment-method view model to reload for the stored Step2 item and returns
 * Unit.INSTANCE, leaving any other state untouched.
 */
package app.autobuy;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class SelectItemAction implements Function0 {

    public final ConfirmPaymentMethodViewModel viewModel;
    public final CheckoutStep.Step2 item;

    public SelectItemAction(final ConfirmPaymentMethodViewModel viewModel,
                             final CheckoutStep.Step2 item) {
        this.viewModel = viewModel;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        viewModel.reload(item);
        return Unit.INSTANCE;
    }
}
