/*
 * When invoked, clears a Compose MutableState to null and then asks the payment-method view model
 * to reload for the stored Step2 item.
 */
package app.autobuy;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class ClearSelectionAction implements Function0 {
    public final ConfirmPaymentMethodViewModel viewModel;
    public final CheckoutStep.Step2 item;
    public final MutableState state;

    public ClearSelectionAction(
            final ConfirmPaymentMethodViewModel viewModel,
            final CheckoutStep.Step2 item,
            final MutableState state) {
        this.viewModel = viewModel;
        this.item = item;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // The state is set to null before reload runs, so observers see the cleared value first.
        state.setValue(null);
        viewModel.reload(item);
        return Unit.INSTANCE;
    }
}
