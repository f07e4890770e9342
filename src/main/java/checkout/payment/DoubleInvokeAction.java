/*
 * No-argument action wrapping another; whatever kind it was built with, invoking it runs the
 * wrapped action once and returns Unit.
 */
package checkout.payment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DoubleInvokeAction implements Function0 {
    public final Function0 action;
    public final int kind;
    public DoubleInvokeAction(int k, Function0 a) { kind = k; action = a; }
    @Override public final Object invoke() {
        switch (kind) {
            case 0: { action.invoke(); return Unit.INSTANCE; }
            default: { action.invoke(); return Unit.INSTANCE; }
        }
    }
}
