/*
 * Runs a stored no-argument action and returns Unit. The variant decides whether a null action is
 * tolerated.
 */
package editlisting;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OptionalActionRunner implements Function0 {

    public final int variant;

    public final Function0 action;

    public OptionalActionRunner(int variant, Function0 action) {
        this.variant = variant;
        this.action = action;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            // Variant 0 skips a null action silently. Every other variant calls the action
            // directly, so a null action there throws NullPointerException.
            case 0:
                Function0 function = this.action;
                if (function != null) {
                    function.invoke();
                }
                return Unit.INSTANCE;
            default:
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }
}
