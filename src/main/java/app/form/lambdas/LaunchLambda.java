/*
 * Function2 that renders ReportActionsKt.ReportSubmitRow with the captured action whenever it is
 * invoked with a Composer and an Integer.
 */
package app.form.lambdas;

import runtime.ComposerUtils;
import runtime.Composer;

import lang.Unit;

import tasks.Function0;
import tasks.Function2;

public final class LaunchLambda implements Function2 {
    public final Function0 action;

    public LaunchLambda(int i, Function0 function0) {
        this.action = function0;
    }

    @Override // tasks.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // This callee takes the flags first, then the composer, then the action, unlike the other
        // wrappers.
        ReportActionsKt.ReportSubmitRow(ComposerUtils.changedFlags(1), composer, this.action);
        return Unit.INSTANCE;
    }
}
