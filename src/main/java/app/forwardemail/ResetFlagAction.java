/*
 * Zero-argument action that either runs a wrapped Function0 (kind 0) or sets a MutableState flag
 * back to false (any other kind), returning Unit.
 */
package app.forwardemail;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetFlagAction implements Function0 {
    public final int kind;
    /**
     * Must be a Function0 when kind is 0 and a MutableState otherwise, or the cast throws.
     */
    public final Object target;

    public ResetFlagAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((Function0) this.target).invoke();
                return Unit.INSTANCE;
            default:
                ((MutableState) this.target).setValue(Boolean.valueOf(false));
                return Unit.INSTANCE;
        }
    }
}
