package app.injection3

import app.support.EventState
import com.dallaza.android.feature.payouts.PayoutsActivity

class PayoutsIntercomCallback(
    val activity: PayoutsActivity
) : (EventState.Canceled) -> Unit {

    override fun invoke(eventStateCanceled: EventState.Canceled) {
        activity.intercomManager.showArticle(eventStateCanceled)
    }
}
