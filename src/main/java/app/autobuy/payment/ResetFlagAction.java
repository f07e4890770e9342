/*
 * Sets a shared boolean state to false every time it runs, whatever the state's current value.
 */
package app.autobuy.payment;

import lang.Unit;

import runtime.MutableState;

import tasks.Function0;

public final class ResetFlagAction implements Function0 {
    public final MutableState state;

    public ResetFlagAction(MutableState state) {
        this.state = state;
    }

    @Override
    public final Object invoke() {
        this.state.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
