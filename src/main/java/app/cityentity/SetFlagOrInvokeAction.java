/*
 * Turns two kinds of click into one no-argument callback. Kind 0 sets a Boolean state to true, and
 * any other kind calls a stored callback, so the same class serves both uses.
 */
package app.cityentity;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SetFlagOrInvokeAction implements Function0 {
    public final int kind;
    public final Object target;

    /**
     * The parameters are target then kind, the reverse of how the fields are assigned. The type
     * target must have depends on kind.
     */
    public SetFlagOrInvokeAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // kind 0 raises a flag state, any other kind forwards to a callback
        switch (this.kind) {
            case 0:
                ((MutableState) this.target).setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            // Every nonzero kind lands here, so for those kinds target must be a Function0 or the
            // cast throws.
            default:
                ((Function0) this.target).invoke();
                return Unit.INSTANCE;
        }
    }
}
