package originalprice;

import runtime.MutableState;

import base.Unit;

import tasks.Function0;

// Simple state reset - () -> Unit
public final class ResetStateAction implements Function0 {
    public final MutableState state;

    public ResetStateAction(MutableState state) {
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // This writes false rather than clearing the value, so readers always see a Boolean.
        state.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
