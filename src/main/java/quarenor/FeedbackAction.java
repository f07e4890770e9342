/*
 * Navigates the stored controller to the "feedback" route when invoked and returns Unit. The
 * activity passed to the constructor is not kept.
 */
package quarenor;

import core.Unit;
import com.dallaza.android.feature_about.AboutActivity;
import navigation.EventsRepository;
import navigation.NavController;
import tasks.Function0;

public final class FeedbackAction implements Function0 {
    public final NavController session;

    public FeedbackAction(AboutActivity activity, NavController session) {
        this.session = session;
    }

    @Override
    public final Object invoke() {
        int index = AboutActivity.DEFAULT_INDEX;
        EventsRepository.navigate(session, "feedback", null, 6);
        return Unit.INSTANCE;
    }
}
