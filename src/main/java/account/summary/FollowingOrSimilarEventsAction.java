/*
 * Callback with two bodies chosen by kind. 0 records the Following account option and starts the
 * activity from FollowingIntentFactory.createIntent(). Any other value sends a "Recommendation
 * Clicked" analytics event and then passes an event id to a Function1. The three Object fields are
 * cast to different types in each body, so the creator must pair each kind with matching objects
 * or invoke throws ClassCastException. Both bodies return D_2.a.
 */
package account.summary;

import android.content.Context;
import android.content.Intent;

import com.dallaza.android.core.model.event.TallaLorInfo;
import com.dallaza.android.tracking.source.Account$AccountOption;

import analytics.AnalyticsEvent;
import analytics.EventSender;

import app.analytics.events.SinkHolderQ;
import app.event.alerts.SimilarEventsViewModel;
import app.following.FollowingIntentFactory;
import app.tracking2.TrackingSinks;

import tracking.SinkKey;

import Wu.D_2;

import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * Merged lambda; {@code kind} 0 opens the following screen, otherwise a similar event is
 * tracked and selected.
 */
public final class FollowingOrSimilarEventsAction implements lv.a_2 {

    /**
     * 0 selects the following-screen body; every other int, not just 1, selects the similar-events
     * body.
     */
    public final int kind;
    public final Object tracker;
    public final Object context;
    public final Object intentFactory;

    /**
     * kind is the last argument here but the first field, and all three captures are untyped
     * Object, so misordering them only fails when invoke runs.
     */
    public FollowingOrSimilarEventsAction(
            Object tracker,
            Object context,
            Object intentFactory,
            int kind) {
        this.kind = kind;
        this.tracker = tracker;
        this.context = context;
        this.intentFactory = intentFactory;
    }

    @Override
    public final Object invoke() {
        int k = this.kind;
        Object factory = this.intentFactory;
        Object ctx = this.context;
        Object tr = this.tracker;

        // Any kind besides 0 runs case 1, where tracker, context and intentFactory must be a
        // SimilarEventsViewModel, a Function1 and an TallaLorInfo.
        switch (k) {
            case 0: {
                TrackingSinks trackingSinks = (TrackingSinks) tr;
                Context androidContext = (Context) ctx;
                FollowingIntentFactory intentFactory = (FollowingIntentFactory) factory;

                // Tracking happens before the intent is built, so the option is recorded even if
                // createIntent or startActivity throws.
                trackingSinks.accountTracker.trackOption(Account$AccountOption.Following);
                Intent createIntent = intentFactory.createIntent();
                androidContext.startActivity(createIntent);

                break;
            }
            default:
            case 1: {
                SimilarEventsViewModel viewModel = (SimilarEventsViewModel) tr;
                Function1 onEventSelected = (Function1) ctx;
                TallaLorInfo tallaLorInfo = (TallaLorInfo) factory;

                SinkHolderQ sinkHolderQ = viewModel.analytics;
                EventSender sender = sinkHolderQ.sender;
                AnalyticsEvent.Kind[] kinds = AnalyticsEvent.Kind.$VALUES;
                Map map = Xu.K_2.g(new Wu.n_2<>("type", "event"), new Wu.n_2<>("trigger", "similarEvents"));
                // The event goes to the sink keyed "rudder_event" with type "event" and trigger
                // "similarEvents". The selection callback runs only after send returns.
                sender.send.invoke(SinkKey.of("rudder_event"), "Recommendation Clicked", map);
                onEventSelected.invoke(tallaLorInfo.getId());

                break;
            }
        }

        return D_2.a;
    }
}
