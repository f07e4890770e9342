/*
 * Puts two writes to a Compose MutableState behind one Function0: kind 0 stores null, and any
 * other kind stores false. Both return Unit, and the state must accept whichever value its kind
 * writes.
 */
package app.artist.entity;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Clears the state or sets it to false, selected by kind.
public final class StateResetAction implements Function0 {
    public final int kind;
    public final MutableState state;

    public StateResetAction(MutableState state, int kind) {
        super();
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                state.setValue(null);
                return Unit.INSTANCE;
            default:
                state.setValue(false);
                return Unit.INSTANCE;
        }
    }
}
