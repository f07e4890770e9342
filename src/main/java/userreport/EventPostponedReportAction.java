/*
 * A no-argument action that opens the report's additional-info step with the event_postponed key,
 * using the activity and NavController captured at construction.
 */
package userreport;

import kotlin.Unit;

import com.dallaza.android.feature.userreport.compose.UserReportActivity;

import androidx.navigation.NavController;

import kotlin.jvm.functions.Function0;

public final class EventPostponedReportAction implements Function0 {
    public final UserReportActivity activity;
    /**
     * Handed to openAdditionalInfo each time the action runs.
     */
    public final NavController navController;

    public EventPostponedReportAction(UserReportActivity activity, NavController navController) {
        this.activity = activity;
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        this.activity.openAdditionalInfo(this.navController, "event_postponed");
        return Unit.INSTANCE;
    }
}
