package app.artist.entity;

import L0.n0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Clears the state or sets it to false, selected by kind.
public final class StateResetAction implements Function0 {
    public final int kind;
    public final n0_2 state;

    public StateResetAction(n0_2 state, int kind) {
        super();
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // kind 0 stores null and any other kind stores false, so every call writes a value.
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
