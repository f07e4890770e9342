/*
 * A no-argument action that navigates directly to the event_postponed route; unlike the report
 * actions, it does not go through the activity, and its constructor drops that argument.
 */
package userreport;

import kotlin.Unit;

import com.dallaza.android.feature.userreport.compose.UserReportActivity;

import androidx.navigation.NavController;

import kotlin.jvm.functions.Function0;

public final class EventPostponedLogAction implements Function0 {
    public final NavController navController;

    public EventPostponedLogAction(UserReportActivity activity, NavController navController) {
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        int i2 = UserReportActivity.DEFAULT_FLAG;
        this.navController.navigate("event_postponed");
        return Unit.INSTANCE;
    }
}
