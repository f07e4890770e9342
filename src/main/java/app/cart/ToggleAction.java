/*
 * Kind 0 runs a wrapped callback. Any other kind flips a boolean state, so two calls restore the
 * original value.
 */
package app.cart;

import runtime.MutableState;
import stdlib.Unit;

public final class ToggleAction implements tasks.Function0 {
    public final int kind;
    public final Object value;

    public ToggleAction(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                ((tasks.Function0) value).invoke();
                return Unit.INSTANCE;
            }
            default: {
                MutableState state = (MutableState) value;
                // A null state value would fail at unboxing, so the state must be initialised with
                // a Boolean.
                state.setValue(!((Boolean) state.getValue()).booleanValue());
                return Unit.INSTANCE;
            }
        }
    }
}
