/*
 * Function0 that holds a variant number and an action; both switch branches do the same thing, so
 * any variant runs the action once and returns Unit.
 */
package app.form.lambdas;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class WrappedActionA implements Function0 {
    public final int variant;
    public final Function0 action;

    public WrappedActionA(int i, Function0 function0) {
        this.variant = i;
        this.action = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The variant does not change the outcome, since both branches run the action and return
        // Unit.
        switch (this.variant) {
            case 0:
                this.action.invoke();
                return Unit.INSTANCE;
            default:
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }
}
