/*
 * Sets the captured MutableState to false on each call and returns Unit, the opposite of
 * SetLoadingTrueAction.
 */
package app.importfile;

import L0.MutableState;

import Wu.Unit;

import lv.Function0;

public final class ResetLoadingAction implements Function0 {
    public final MutableState loadingState;

    public ResetLoadingAction(MutableState loadingState) {
        this.loadingState = loadingState;
    }

    @Override
    public final Object invoke() {
        Boolean value = false;
        loadingState.setValue(value);
        return Unit.INSTANCE;
    }
}
