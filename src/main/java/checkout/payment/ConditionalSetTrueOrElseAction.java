/*
 * No-argument action that, while the held payment state is PaymentState.Loading, only raises the
 * flag to true, and in every other state calls the fallback; exactly one of the two happens per
 * call.
 */
package checkout.payment;

import base.Unit;
import runtime.MutableState;
import tasks.Function0;

public final class ConditionalSetTrueOrElseAction implements Function0 {
    public final MutableState flag;
    public final MutableState state;
    public final Function0 fallback;

    public ConditionalSetTrueOrElseAction(MutableState state, MutableState flag, Function0 fallback) {
        this.state = state;
        this.flag = flag;
        this.fallback = fallback;
    }

    @Override
    public final Object invoke() {
        // Any other state, null included, fails this instanceof test.
        boolean value = this.state.getValue() instanceof PaymentState.Loading;
        if (value) {
            flag.setValue(Boolean.TRUE);
        } else {
            fallback.invoke();
        }
        return Unit.INSTANCE;
    }
}
