/*
 * Runs the wrapped action and then sets the captured MutableState to false.
 */
package app.compose.state;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class ToggleAfterAction implements Function0 {
    
    public final Function0 action;
    
    public final MutableState state;
    
    public ToggleAfterAction(Function0 action, MutableState state) {
        this.action = action;
        this.state = state;
    }
    
    @Override
    public final Object invoke() {
        this.action.invoke();
        // Runs after the action, so if the action throws, the state is left unchanged.
        this.state.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
