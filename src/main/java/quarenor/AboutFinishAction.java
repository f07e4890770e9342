/*
 * Acts as the finish action for the about screen. It asks the nav controller to navigate up first,
 * so nested destinations are popped one per call before the activity itself finishes. The result
 * is always Unit.
 */
package quarenor;

import core.Unit;
import com.dallaza.android.feature_about.AboutActivity;
import navigation.NavController;
import tasks.Function0;

public final class AboutFinishAction implements Function0 {
    public final AboutActivity activity;
    public final NavController session;

    public AboutFinishAction(AboutActivity activity, NavController session) {
        this.activity = activity;
        this.session = session;
    }

    @Override
    public final Object invoke() {
        int index = AboutActivity.DEFAULT_INDEX;
        // Finish the activity when there is nothing left to navigate up to.
        if (!session.navigateUp()) {
            activity.finish();
        }
        return Unit.INSTANCE;
    }
}
