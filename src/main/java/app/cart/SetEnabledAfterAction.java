/*
 * Runs a wrapped callback and then sets a MutableState to true; if the callback throws, the state
 * is left unchanged.
 */
package app.cart;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

public final class SetEnabledAfterAction implements Function0 {
    private final Function0 action;
    private final MutableState state;

    public SetEnabledAfterAction(Function0 action, MutableState state) {
        this.action = action;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        this.action.invoke();
        this.state.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
