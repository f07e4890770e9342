/*
 * Callback that sets one MutableState to null each time it runs; calling it twice gives the same
 * result as calling it once.
 */
package app.ticket;

import runtime.MutableState;

import lang.Unit;

import tasks.Function0;

public final class ResetFlagAction implements Function0 {
    public final MutableState flagState;

    public ResetFlagAction(MutableState mutableState) {
        this.flagState = mutableState;
    }

    @Override
    public final Object invoke() {
        this.flagState.setValue((Object) null);
        return Unit.INSTANCE;
    }
}
