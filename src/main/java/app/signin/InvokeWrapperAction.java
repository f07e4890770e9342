/*
 * Runs another no-argument action and discards its result, so the caller always gets Unit back.
 */
package app.signin;

import lang.Unit;

import tasks.Function0;

public final class InvokeWrapperAction implements Function0 {
    public final Function0 action;

    public InvokeWrapperAction(Function0 action) {
        this.action = action;
    }

    @Override
    public final Object invoke() {
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
