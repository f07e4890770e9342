/*
 * Function2 that, given a Composer and an Integer, renders ReportOptionsKt.ReportOptions with the
 * captured primary and secondary actions and returns Unit.
 */
package app.form.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ConfirmSetupLambda implements Function2 {
    public final Function0 primaryAction;
    public final Function0 secondaryAction;

    public ConfirmSetupLambda(Function0 function0, Function0 function02, int i) {
        this.primaryAction = function0;
        this.secondaryAction = function02;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The library's updateChangedFlags always gets 1, so nothing captured affects the flags;
        // the Integer is only null-checked.
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        ReportOptionsKt.ReportOptions(this.primaryAction, this.secondaryAction, composer, flags);
        return Unit.INSTANCE;
    }
}
