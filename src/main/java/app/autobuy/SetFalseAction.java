/*
 * When invoked, sets a Compose MutableState to false.
 */
package app.autobuy;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class SetFalseAction implements Function0 {
    public final int mode;
    public final MutableState state;

    public SetFalseAction(final MutableState state, final int mode) {
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Mode 0 and every other mode run the same step, so the stored mode never changes the
        // outcome.
        if (mode == 0) {
            state.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        }
        state.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
