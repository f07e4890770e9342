/*
 * Action that runs the wrapped Function0, discards its result and returns Unit instead.
 */
package app.about;

import lang.Unit;

import tasks.Function0;

public final class WrappedAction implements Function0 {

    public final Function0 action;

    public WrappedAction(Function0 action) {
        this.action = action;
    }

    @Override public final Object invoke() {
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
