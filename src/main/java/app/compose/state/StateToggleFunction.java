/*
 * Forwards an Integer to the wrapped callback and then sets the captured MutableState to false.
 */
package app.compose.state;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;

public final class StateToggleFunction implements Function1 {
    
    public final Function1 function;
    
    public final MutableState scope;
    
    public StateToggleFunction(MutableState scope, Function1 function) {
        this.function = function;
        this.scope = scope;
    }
    
    @Override
    public final Object invoke(Object obj) {
        Integer value = (Integer) obj;
        // Unboxing makes a null argument throw NullPointerException before the callback runs or
        // the state changes.
        value.intValue();
        this.function.invoke(value);
        this.scope.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
