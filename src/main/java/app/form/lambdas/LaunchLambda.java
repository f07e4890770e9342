package app.form.lambdas;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Renders ReportSubmitRow with the single captured action.
 */
public final class LaunchLambda implements Function2 {
    public final Function0 action;

    public LaunchLambda(int i, Function0 function0) {
        this.action = function0;
    }

    @Override // tasks.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Flags come first and the action last here, unlike the other report calls.
        ReportActionsKt.ReportSubmitRow(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.action);
        return Unit.INSTANCE;
    }
}
