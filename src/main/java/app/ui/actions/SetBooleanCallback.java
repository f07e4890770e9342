/*
 * A no-argument callback that writes a Boolean into the held MutableState: kind 0 sets it to TRUE
 * and any other kind sets it to FALSE, returning Unit either way.
 */
package app.ui.actions;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class SetBooleanCallback implements Function0 {
    public final MutableState state;
    public final int kind;

    public SetBooleanCallback(MutableState state, int kind) {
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
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
