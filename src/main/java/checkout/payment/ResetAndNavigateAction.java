/*
 * No-argument action with two kind-selected paths. Kind 0 restarts payment: it marks the view
 * model as restarting, launches RestartPaymentCoroutine on the tracker's background dispatcher in
 * the view model scope, then sets the caller's restart state to false. Any other kind pops the
 * navigation back stack.
 */
package checkout.payment;

import androidx.lifecycle.ViewModelKt;
import base.Unit;
import coroutines.BuildersKt;
import flows.MutableStateFlow;
import navhost.EventsRepository;
import navhost.NavController;
import runtime.MutableState;
import tasks.Function0;

public final class ResetAndNavigateAction implements Function0 {
    public final Object target;
    public final Object other;
    public final int kind;
    public ResetAndNavigateAction(int k, Object t, Object o) { kind = k; target = t; other = o; }
    @Override public final Object invoke() {
        switch (kind) {
            case 0: {
                PaymentViewModel vm = (PaymentViewModel) target;
                MutableState restartState = (MutableState) other;
                MutableStateFlow flow = vm.isRestarting;
                Boolean val = Boolean.TRUE;
                // Null-checks the flow before updating it; the flag is set before the launch, so
                // it is already true when the coroutine is scheduled.
                flow.getClass();
                flow.updateState(null, val);
                BuildersKt.launch(ViewModelKt.getViewModelScope(vm), vm.eventTracker.backgroundDispatcher, null, new RestartPaymentCoroutine(vm, null), 2);
                restartState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            default: {
                EventsRepository nav = (NavController) target;
                Function0 then = (Function0) other;
                // run the fallback only when there is nothing to pop
                if (!nav.popBackStack()) then.invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
