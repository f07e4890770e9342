/*
 * Function2 that renders ReportOptionsKt.ReportOptionsScreen with the primary and secondary
 * actions whenever it is invoked with a Composer and an Integer.
 */
package app.form.lambdas;

import runtime.Composer;
import runtime.ComposerUtils;

import lang.Unit;

import tasks.Function0;
import tasks.Function2;

public final class ConfirmPaymentLambda implements Function2 {
    public final Function0 primaryAction;
    public final Function0 secondaryAction;

    public ConfirmPaymentLambda(Function0 function0, Function0 function02, int i) {
        this.primaryAction = function0;
        this.secondaryAction = function02;
    }

    @Override // tasks.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The flags always derive from 1, and the Integer argument is checked only for null.
        int flags = ComposerUtils.changedFlags(1);
        ReportOptionsKt.ReportOptionsScreen(this.primaryAction, this.secondaryAction, composer, flags);
        return Unit.INSTANCE;
    }
}
