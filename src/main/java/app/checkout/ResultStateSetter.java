package app.checkout;

import kotlin.Pair;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class ResultStateSetter implements Function0 {
    public final int kind;
    public final L0.n0_2 state;

    public ResultStateSetter(L0.n0_2 state, int kind) {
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
