package app.importfile;

import androidx.compose.runtime.MutableState;


import kotlin.Unit;

import kotlin.jvm.functions.Function0;

/**
 * Sets the held state to false on every call, without checking its current value.
 */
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
