/*
 * Sets the captured MutableState to true on each call and returns Unit; ResetLoadingAction sets
 * the same kind of state back to false.
 */
package app.importfile;

import L0.MutableState;

import Wu.Unit;

import lv.Function0;

public final class SetLoadingTrueAction implements Function0 {
    public final MutableState loadingState;

    public SetLoadingTrueAction(MutableState loadingState) {
        this.loadingState = loadingState;
    }

    @Override
    public final Object invoke() {
        Boolean value = true;
        loadingState.setValue(value);
        return Unit.INSTANCE;
    }
}
