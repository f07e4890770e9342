/*
 * Lets a Kotlin function be fired without arguments: kind 0 calls it as a Function0, and every
 * other kind calls it as a Function1 with false.
 */
package app.cart;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CallbackAction implements Function0 {
    /**
     * Held as the common Function type; the cast in invoke must match the kind, or it throws
     * ClassCastException.
     */
    private final Function callback;
    private final int kind;

    public CallbackAction(Function callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                ((Function0) callback).invoke();
                return Unit.INSTANCE;
            default:
                ((Function1) callback).invoke(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
