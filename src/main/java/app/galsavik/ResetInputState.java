/*
 * Function1 handler for an Integer selection that updates two Compose states in order: the value
 * first, then the error text.
 */
package app.galsavik;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

// Stores the selected value and clears the error text.
public final class ResetInputState implements Function1 {
    public final MutableState inputState;
    public final MutableState errorState;

    public ResetInputState(MutableState inputState, MutableState errorState) {
        this.inputState = inputState;
        this.errorState = errorState;
    }

    public Object invoke(Object value) {
        Integer selected = (Integer)value;
        // Unboxing throws NullPointerException on a null argument before either state is touched,
        // so both states stay unchanged.
        selected.intValue();
        this.inputState.setValue(selected);
        this.errorState.setValue("");
        return Unit.INSTANCE;
    }
}
