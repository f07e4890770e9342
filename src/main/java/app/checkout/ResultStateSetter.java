package app.checkout;

import androidx.compose.runtime.MutableState;

import kotlin.Pair;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class ResultStateSetter implements Function0 {
    public final int kind;
    public final MutableState state;

    public ResultStateSetter(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // The state then holds a Pair of FALSE and an empty string, while other kinds
                // store a bare Boolean.
                Pair result = new Pair(Boolean.FALSE, "");
                state.setValue(result);
                return Unit.INSTANCE;
            default:
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
