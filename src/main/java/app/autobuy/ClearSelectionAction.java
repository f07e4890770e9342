package app.autobuy;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class ClearSelectionAction implements Function0 {
    public final ConfirmPaymentMethodViewModel viewModel;
    public final CheckoutStep.Step2 item;
    public final L0.n0_2 state;

    public ClearSelectionAction(
            final ConfirmPaymentMethodViewModel viewModel,
            final CheckoutStep.Step2 item,
            final L0.n0_2 state) {
        this.viewModel = viewModel;
        this.item = item;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Cleared before reload, so the state is already null even if reload throws.
        state.setValue(null);
        viewModel.reload(item);
        return Unit.INSTANCE;
    }
}
