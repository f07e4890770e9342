package app.ui2;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

/**
 * Runs a stored callback and returns Unit. Only kind 0 accepts a null action.
 */
public final class OptionalActionRunner implements Function0 {

    public final int kind;
    public final Function0 action;
    public OptionalActionRunner(int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // Kind 0 checks for null, so a missing dismiss callback is simply skipped.
                Function0 onDismiss = this.action;
                if (onDismiss != null) {
                    onDismiss.invoke();
                }
                return Unit.INSTANCE;
            case 1:
                // Kinds 1, 2 and every other value call the action directly, so a null action
                // throws NullPointerException.
                this.action.invoke();
                return Unit.INSTANCE;
            case 2:
                this.action.invoke();
                return Unit.INSTANCE;
            default:
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }
}
