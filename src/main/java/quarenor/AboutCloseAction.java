/*
 * Handles a close request. It asks the nav controller to navigate up and finishes the activity
 * only when that fails, then returns Unit.
 */
package quarenor;

import core.Unit;
import com.dallaza.android.feature_about.AboutActivity;
import navigation.NavController;
import tasks.Function0;

public final class AboutCloseAction implements Function0 {
    public final AboutActivity activity;
    public final NavController session;

    public AboutCloseAction(AboutActivity activity, NavController session) {
        this.activity = activity;
        this.session = session;
    }

    @Override
    public final Object invoke() {
        int index = AboutActivity.DEFAULT_INDEX;
        // The activity closes only when navigateUp reports false; otherwise the back stack simply
        // moves up one destination.
        if (!session.navigateUp()) {
            activity.finish();
        }
        return Unit.INSTANCE;
    }
}
