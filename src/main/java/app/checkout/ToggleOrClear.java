/*
 * Kind 0 flips a Boolean MutableState; any other kind sets the state to null.
 */
package app.checkout;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class ToggleOrClear implements Function0 {
    public final int kind;
    public final MutableState state;

    public ToggleOrClear(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // The local holds the same reference as the field it shadows.
                MutableState state = this.state;
                // If the state holds null, booleanValue() throws NullPointerException. Once
                // another instance with a nonzero kind clears this same state, kind 0 can no
                // longer toggle it.
                state.setValue(((Boolean)state.getValue()).booleanValue() ? Boolean.FALSE : Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                this.state.setValue(null);
                return Unit.INSTANCE;
        }
    }
}
