/*
 * Takes a Boolean from a change callback, stores it in a MutableState, then forwards the same
 * value to another Function1.
 */
package app.checkout;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class BooleanChangeHandler implements Function1 {
    public final MutableState state;
    public final Function1 onChanged;

    public BooleanChangeHandler(MutableState state, Function1 onChanged) {
        this.state = state;
        this.onChanged = onChanged;
    }

    @Override
    public final Object invoke(Object value) {
        // A non-Boolean value throws ClassCastException before anything is stored. A null value
        // passes through to both the state and the callback.
        Boolean checked = (Boolean) value;
        state.setValue(checked);
        onChanged.invoke(checked);
        return Unit.INSTANCE;
    }
}
