/*
 * Function0 that runs the wrapped action once, discards that action's result and returns Unit.
 */
package app.form.lambdas;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class DelegatingAction implements Function0 {
    public final Function0 action;

    public DelegatingAction(Function0 function0) {
        this.action = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
