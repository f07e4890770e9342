/*
 * Callback that writes false into the MutableState given at construction on each invoke and
 * returns Unit.INSTANCE.
 */
package account.summary;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

/**
 * Resets the captured flag to false.
 */
public final class ClearFlagAction implements Function0 {

    public final MutableState flag;

    public ClearFlagAction(MutableState flag) {
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        MutableState state = this.flag;

        // invert is a fixed Boolean.FALSE and the old value is never read, so repeat calls leave
        // the state false.
        Object invert = Boolean.FALSE;

        Object result;

        state.setValue(invert);
        result = Unit.INSTANCE;

        return result;
    }
}
