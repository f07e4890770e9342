/*
 * Sets the shared long state to 1 and then runs the wrapped action, so the new value is already
 * written when the action executes.
 */
package app.injection;

import androidx.compose.runtime.MutableLongState;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class TimedInvokeAction implements Function0 {
    public final Function0 action;
    public final MutableLongState timer;

    public TimedInvokeAction(Function0 action, MutableLongState timer) {
        this.action = action;
        this.timer = timer;
    }

    @Override
    public final Object invoke() {
        this.timer.setLongValue(1L);
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
