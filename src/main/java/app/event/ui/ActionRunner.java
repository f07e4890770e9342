/*
 * Wraps a callback so that invoking it runs the wrapped action and always returns Kotlin's Unit,
 * dropping whatever the action returned.
 */
package app.event.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionRunner implements Function0 {
    public final Function0 action;

    public ActionRunner(Function0 action) {
        this.action = action;
    }

    @Override
    public final Object invoke() {
        action.invoke();
        return Unit.INSTANCE;
    }
}
