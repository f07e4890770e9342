/*
 * Sets the stored state to false and returns Unit; calling it again leaves the state false.
 */
package app.profile;

import runtime.MutableState;

import stdlib.Unit;

import tasks.Function0;

public final class ResetFlagAction implements Function0 {
    public final MutableState state;

    public ResetFlagAction(MutableState state) {
        this.state = state;
    }

    @Override
    public final Object invoke() {
        state.setValue(false);
        return Unit.INSTANCE;
    }
}
