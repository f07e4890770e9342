/*
 * Callback that sets a flag state to false and then runs a wrapped action. Because of this order,
 * the action always runs after the flag is cleared.
 */
package app.ticket;

import runtime.MutableState;

import lang.Unit;

import tasks.Function0;

public final class SequencedAction implements Function0 {
    public final Function0 innerAction;
    public final MutableState flagState;

    public SequencedAction(Function0 function0, MutableState mutableState) {
        this.innerAction = function0;
        this.flagState = mutableState;
    }

    @Override
    public final Object invoke() {
        this.flagState.setValue(Boolean.FALSE);
        this.innerAction.invoke();
        return Unit.INSTANCE;
    }
}
