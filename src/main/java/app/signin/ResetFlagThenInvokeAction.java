/*
 * Sets a boolean state to false and then runs the wrapped action.
 */
package app.signin;

import lang.Unit;

import runtime.MutableState;

import tasks.Function0;

public final class ResetFlagThenInvokeAction implements Function0 {
    public final Function0 action;
    public final MutableState state;

    public ResetFlagThenInvokeAction(Function0 action, MutableState state) {
        this.action = action;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Order matters: the flag is already false when the action starts, so the action sees the
        // cleared state. If the action throws, the flag stays cleared.
        this.state.setValue(Boolean.FALSE);
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
