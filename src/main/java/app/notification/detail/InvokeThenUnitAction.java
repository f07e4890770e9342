/*
 * Wraps a no-argument function so that invoking the wrapper runs it, discards its return value and
 * returns Unit.
 */
package app.notification.detail;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class InvokeThenUnitAction implements Function0 {
    public final Function0 action;

    public InvokeThenUnitAction(Function0 function0) {
        this.action = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
