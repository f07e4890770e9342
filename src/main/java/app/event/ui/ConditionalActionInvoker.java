/*
 * Picks one of two callbacks from a boolean fixed at construction: each call runs onTrue when the
 * condition holds and onFalse otherwise, then returns Unit. Because condition is final, every call
 * on one instance takes the same branch.
 */
package app.event.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConditionalActionInvoker implements Function0 {
    public final boolean condition;
    public final Function0 onTrue;
    public final Function0 onFalse;

    public ConditionalActionInvoker(Function0 onTrue, Function0 onFalse, boolean condition) {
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
