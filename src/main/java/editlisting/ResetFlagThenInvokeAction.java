/*
 * Clears a bound MutableState to false and then runs a bound no-argument action, returning Unit.
 */
package editlisting;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetFlagThenInvokeAction implements Function0 {

    public final Function0 action;

    public final MutableState flag;

    public ResetFlagThenInvokeAction(Function0 action, MutableState flag) {
        this.action = action;
        this.flag = flag;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Clearing first means the action runs with the flag already false, and the flag stays
        // false even if the action throws.
        this.flag.setValue(Boolean.FALSE);
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
