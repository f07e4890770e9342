/*
 * Callback that writes false into the captured MutableState, then runs the captured Function0, and
 * returns Unit.INSTANCE whatever the action returns.
 */
package account.summary;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

/**
 * Clears the captured flag, then runs the captured action.
 */
public final class ClearFlagThenInvoke implements Function0 {

    public final Function0 action;

    public final MutableState flag;

    public ClearFlagThenInvoke(Function0 action, MutableState flag) {
        this.action = action;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        Function0 a = this.action;
        MutableState state = this.flag;

        // The flag is cleared before the action runs, so the action sees false, and an exception
        // from the action still leaves the flag cleared.
        state.setValue(Boolean.FALSE);
        a.invoke();
        return Unit.INSTANCE;
    }
}
