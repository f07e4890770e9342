/*
 * Function2 that renders ReportReasonKt.ReportReason with the captured reason, submit action and
 * view model whenever it is invoked with a Composer and an Integer.
 */
package app.form.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import userreport.UserReportViewModel;

public final class SubmitFormLambda implements Function2 {
    public final String reason;
    public final Function0 onSubmit;
    public final UserReportViewModel viewModel;

    public SubmitFormLambda(String str, Function0 function0, UserReportViewModel userReportViewModel, int i) {
        this.reason = str;
        this.onSubmit = function0;
        this.viewModel = userReportViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The flags always derive from updateChangedFlags(1), the Integer is only null-checked,
        // and the three captured values pass in constructor order.
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        ReportReasonKt.ReportReason(this.reason, this.onSubmit, this.viewModel, composer, flags);
        return Unit.INSTANCE;
    }
}
