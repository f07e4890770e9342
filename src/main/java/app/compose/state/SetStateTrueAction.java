/*
 * Sets the captured MutableState to true each time it is invoked, then returns Unit.
 */
package app.compose.state;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class SetStateTrueAction implements Function0 {
    
    public final MutableState action;
    
    public SetStateTrueAction(MutableState action) {
        this.action = action;
    }
    
    @Override
    public final Object invoke() {
        // Writes Boolean.TRUE even when the state already holds true.
        this.action.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
