/*
 * Function2 that, given a Composer and an Integer, renders ReportScreenKt.ReportScreen with the
 * four captured actions in constructor order and returns Unit.
 */
package app.form.lambdas;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ProcessFormLambda implements Function2 {
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Function0 thirdAction;
    public final Function0 fourthAction;

    public ProcessFormLambda(int i, Function0 function0, Function0 function02, Function0 function03, Function0 function04) {
        this.firstAction = function0;
        this.secondAction = function02;
        this.thirdAction = function03;
        this.fourthAction = function04;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Flags always come from updateChangedFlags(1); the Integer is only null-checked, and a
        // swap in constructor order would reach ReportScreen unchanged.
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        ReportScreenKt.ReportScreen(this.firstAction, this.secondAction, this.thirdAction, this.fourthAction, composer, flags);
        return Unit.INSTANCE;
    }
}
