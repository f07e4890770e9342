/*
 * A no-argument action that finishes its captured UserReportActivity when invoked, closing the
 * report screen and returning Unit.
 */
package userreport;

import kotlin.Unit;

import com.dallaza.android.feature.userreport.compose.UserReportActivity;

import kotlin.jvm.functions.Function0;

public final class EventSelectionHandler implements Function0 {
    public final UserReportActivity activity;

    public EventSelectionHandler(UserReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int i2 = UserReportActivity.DEFAULT_FLAG;
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
