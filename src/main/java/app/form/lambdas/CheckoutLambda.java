/*
 * Function2 that renders ReportScreenKt.ReportOptionsList with three captured actions whenever it
 * is invoked with a Composer and an Integer, returning Unit.
 */
package app.form.lambdas;

import runtime.ComposerUtils;
import runtime.Composer;

import lang.Unit;

import tasks.Function0;
import tasks.Function2;

public final class CheckoutLambda implements Function2 {
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Function0 thirdAction;

    public CheckoutLambda(Function0 function0, Function0 function02, Function0 function03, int i) {
        this.firstAction = function0;
        this.secondAction = function02;
        this.thirdAction = function03;
    }

    @Override // tasks.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The Integer is only null-checked; the flags always come from the constant 1, and the
        // three actions keep their constructor order.
        int flags = ComposerUtils.changedFlags(1);
        ReportScreenKt.ReportOptionsList(this.firstAction, this.secondAction, this.thirdAction, composer, flags);
        return Unit.INSTANCE;
    }
}
