/*
 * Turns one stored target into a no-argument callback whose behaviour depends on a kind code fixed
 * at construction. Kinds 0 and 1 both run the target as a Function0. Any other kind sets the
 * target MutableState to false. Every branch returns Unit.
 */
package app.cart;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

public final class ActionRunner implements Function0 {
    private final int kind;
    /**
     * Typed as Object because its real type depends on kind; a target that does not match its kind
     * fails with ClassCastException only when invoke runs.
     */
    private final Object target;

    public ActionRunner(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                ((Function0) target).invoke();
                return Unit.INSTANCE;
            case 1:
                ((Function0) target).invoke();
                return Unit.INSTANCE;
            // Every kind other than 0 or 1 lands here, so kind 2 and kind -1 behave the same.
            default:
                ((MutableState) target).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
