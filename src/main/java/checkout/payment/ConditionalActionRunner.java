/*
 * No-argument action that runs exactly one of two callbacks, chosen by a boolean fixed at
 * construction, and returns Unit.
 */
package checkout.payment;

import base.Unit;
import tasks.Function0;

public final class ConditionalActionRunner implements Function0 {
    public final boolean condition;
    public final Function0 onTrue;
    public final Function0 onFalse;

    /**
     * The condition is captured once, so a later change in the caller's value does not switch
     * which callback runs.
     */
    public ConditionalActionRunner(Function0 onTrue, Function0 onFalse, boolean condition) {
        this.condition = condition;
        this.onTrue = onTrue;
        this.onFalse = onFalse;
    }

    @Override
    public final Object invoke() {
        if (condition) {
            onTrue.invoke();
        } else {
            onFalse.invoke();
        }
        return Unit.INSTANCE;
    }
}
