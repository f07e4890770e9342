/*
 * No-argument action that sets a state holder to true and then launches CancelPaymentCoroutine for
 * the payment view model on the tracker's background dispatcher, within the view model scope.
 */
package checkout.payment;

import androidx.lifecycle.ViewModelKt;
import base.Unit;
import coroutines.BuildersKt;
import runtime.MutableState;
import tasks.Function0;

public final class SetTrueAndLoadAction implements Function0 {
    public final MutableState state;
    public final PaymentViewModel viewModel;

    public SetTrueAndLoadAction(MutableState state, PaymentViewModel viewModel) {
        this.state = state;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        Boolean value = Boolean.TRUE;
        // Set before launch is called, so the state is already true when the cancel work is
        // scheduled.
        state.setValue(value);
        PaymentViewModel vm = viewModel;
        BuildersKt.launch(ViewModelKt.getViewModelScope(vm), vm.eventTracker.backgroundDispatcher, null, new CancelPaymentCoroutine(vm, null), 2);
        return Unit.INSTANCE;
    }
}
