/*
 * Runs a wrapped action, then sets a MutableState to FALSE and returns Unit.
 */
package app.checkout;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class ActionThenFlagSetter implements Function0 {
    public final Function0 action;
    public final MutableState state;

    public ActionThenFlagSetter(Function0 action, MutableState state) {
        this.action = action;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // The action runs before the flag is cleared. If the action throws, setValue is never
        // reached and the state keeps its old value.
        action.invoke();
        state.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
