package app.injection3

import app.support.EventState
import com.dallaza.android.feature.payouts.PayoutsActivity

/**
 * Forwards each canceled event state it receives to the activity's intercomManager, which shows an
 * article for that state.
 */
class PayoutsIntercomCallback(
    val activity: PayoutsActivity
) : (EventState.EventStateCanceled) -> Unit {

    override fun invoke(eventStateCanceled: EventState.EventStateCanceled) {
        activity.intercomManager.showArticle(eventStateCanceled)
    }
}
