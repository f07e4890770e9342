package app.autobuy;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class ResetStateAction implements Function0 {
    public final L0.n0_2 state;

    public ResetStateAction(final L0.n0_2 state) {
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // State becomes a fresh Step1 holding null, never null itself.
        CheckoutStep.Step1 step = new CheckoutStep.Step1(null);
        state.setValue(step);
        return Unit.INSTANCE;
    }
}
