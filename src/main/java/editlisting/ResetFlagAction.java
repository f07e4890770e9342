/*
 * Sets the bound MutableState to false when invoked, as a reusable no-argument callback. A state
 * holding either true or false ends up false.
 */
package editlisting;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetFlagAction implements Function0 {

    public final MutableState flag;

    public ResetFlagAction(MutableState flag) {
        this.flag = flag;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.flag.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
