/*
 * A no-argument action that opens the report's additional-info step with the event_cancelled key,
 * passing the NavController captured with the activity.
 */
package userreport;

import kotlin.Unit;

import com.dallaza.android.feature.userreport.compose.UserReportActivity;

import androidx.navigation.NavController;

import kotlin.jvm.functions.Function0;

public final class EventCancelledAction implements Function0 {
    public final UserReportActivity activity;
    /**
     * Handed to openAdditionalInfo on every invocation.
     */
    public final NavController navController;

    public EventCancelledAction(UserReportActivity activity, NavController navController) {
        this.activity = activity;
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        this.activity.openAdditionalInfo(this.navController, "event_cancelled");
        return Unit.INSTANCE;
    }
}
