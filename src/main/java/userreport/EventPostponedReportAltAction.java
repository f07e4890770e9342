/*
 * Behaves the same as EventPostponedReportAction: each invocation opens the additional-info step
 * with the event_postponed key through the captured activity and NavController.
 */
package userreport;

import kotlin.Unit;

import com.dallaza.android.feature.userreport.compose.UserReportActivity;

import androidx.navigation.NavController;

import kotlin.jvm.functions.Function0;

public final class EventPostponedReportAltAction implements Function0 {
    public final UserReportActivity activity;
    public final NavController navController;

    public EventPostponedReportAltAction(UserReportActivity activity, NavController navController) {
        this.activity = activity;
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        this.activity.openAdditionalInfo(this.navController, "event_postponed");
        return Unit.INSTANCE;
    }
}
