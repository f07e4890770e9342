/*
 * Function2 that, given a Composer and an Integer, renders ReportDateKt.ReportDate with the
 * captured action and view model and returns Unit.
 */
package app.form.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import userreport.UserReportViewModel;

public final class ValidateFormLambda implements Function2 {
    public final Function0 action;
    public final UserReportViewModel viewModel;

    public ValidateFormLambda(Function0 function0, UserReportViewModel userReportViewModel, int i) {
        this.action = function0;
        this.viewModel = userReportViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The flags always come from updateChangedFlags(1), and the Integer argument is checked
        // only for null.
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        ReportDateKt.ReportDate(this.action, this.viewModel, composer, flags);
        return Unit.INSTANCE;
    }
}
