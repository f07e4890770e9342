/*
 * Runs the captured Function0 when invoked and returns Unit. Both branches of the $kind switch do
 * the same thing, so $kind does not change the result.
 */
package app.event.alerts;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SwitchedAction implements Function0 {
    public final Function0 $action;
    public final int $kind;

    public SwitchedAction(int i, Function0 function0) {
        this.$kind = i;
        this.$action = function0;
    }

    @Override
    public final Object invoke() {
        switch (this.$kind) {
            case 0:
                this.$action.invoke();
                return Unit.INSTANCE;
            default:
                this.$action.invoke();
                return Unit.INSTANCE;
        }
    }
}
