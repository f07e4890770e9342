/*
 * Function0 that runs the wrapped action once, ignores what it returns and returns Unit.
 */
package app.form.lambdas;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class RetryAction implements Function0 {
    public final Function0 action;

    public RetryAction(Function0 function0) {
        this.action = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
