/*
 * Runs one of two bound behaviours chosen by variant. Variant 0 treats argument as a MutableState,
 * clears it to false, then calls function as a no-argument action. Any other variant calls
 * function as a one-argument function with argument cast to Integer.
 */
package editlisting;

import runtime.MutableState;
import base.KFunction;
import base.Unit;
import kotlin.jvm.functions.Function1;
import tasks.Function0;

public final class ResetAndInvokeAction implements Function0 {
    public final int variant;
    public final KFunction function;
    public final Object argument;

    public ResetAndInvokeAction(int variant, KFunction function, Object argument) {
        this.variant = variant;
        this.function = function;
        this.argument = argument;
    }

    @Override // tasks.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                Function0 action = (Function0) this.function;
                ((MutableState) this.argument).setValue(Boolean.FALSE);
                // The flag is cleared before the action runs, so the action already sees it as
                // false. If the types of function or argument do not match the variant, the casts
                // throw ClassCastException.
                action.invoke();
                return Unit.INSTANCE;
            default:
                ((Function1) this.function).invoke((Integer) this.argument);
                return Unit.INSTANCE;
        }
    }
}
