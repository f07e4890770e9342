/*
 * Sets the held MutableState to TRUE when invoked and returns Unit; both switch branches do the
 * same thing, so kind never changes the result.
 */
package app.ui.actions;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class SetTrueCallback implements Function0 {
    public final MutableState state;
    public final int kind;

    public SetTrueCallback(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
