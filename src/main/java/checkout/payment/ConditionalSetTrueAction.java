/*
 * No-argument action that checks a payment state holder when invoked: if it currently holds
 * PaymentState.Loading, it sets the flag holder to true, and otherwise it runs the fallback
 * instead.
 */
package checkout.payment;

import base.Unit;
import runtime.MutableState;
import tasks.Function0;

public final class ConditionalSetTrueAction implements Function0 {
    public final MutableState flag;
    public final MutableState state;
    public final Function0 fallback;

    public ConditionalSetTrueAction(MutableState state, MutableState flag, Function0 fallback) {
        this.state = state;
        this.flag = flag;
        this.fallback = fallback;
    }

    @Override
    public final Object invoke() {
        // Checked at invoke time; a null state value is not Loading, so it takes the fallback
        // path.
        boolean value = this.state.getValue() instanceof PaymentState.Loading;
        if (value) {
            flag.setValue(Boolean.TRUE);
        } else {
            fallback.invoke();
        }
        return Unit.INSTANCE;
    }
}
