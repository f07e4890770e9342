/*
 * Composable lambda that holds a payment form contract, its event-selection handler, and success
 * and error callbacks. It redraws the ticket form content with them on every composer call.
 */
package paymentform;

import runtime.Composer;
import runtime.ComposerUtils;

import app.ui.compose.PaymentFormContract;

import base.Unit;

import tasks.Function0;
import tasks.Function2;

public final class FormStateInvoker implements Function2 {
    public final Function0 onError;
    public final Function0 onSuccess;
    public final PaymentFormContract state;
    public final EventSelectionHandler viewModel;

    /**
     * The trailing int is not stored. The flags passed on are always built from 1.
     */
    public FormStateInvoker(PaymentFormContract paymentFormContract, EventSelectionHandler eventSelectionHandler, Function0 function0, Function0 function02, int i) {
        this.state = paymentFormContract;
        this.viewModel = eventSelectionHandler;
        // Order matters: the first Function0 becomes onSuccess and the second becomes onError.
        // Both reach FormContent in that order.
        this.onSuccess = function0;
        this.onError = function02;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).intValue();
        int changedFlags = ComposerUtils.updateChangedFlags(1);
        TicketItem.FormContent(this.state, this.viewModel, this.onSuccess, this.onError, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
