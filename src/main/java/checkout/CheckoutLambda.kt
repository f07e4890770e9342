package checkout

import com.dallaza.android.core.model.id.ID
import com.dallaza.feature.social.SocialActivity

/**
 * The other-profile screen's event tap (kind 1, the only kind built): opens the event screen for
 * the tapped event id as a new activity. The target must be a SocialActivity.
 */
class CheckoutLambda(
    private val target: Any,
    private val kind: Int,
) : (ID) -> Unit {
    override fun invoke(eventId: ID) {
        val activity = target as SocialActivity
        activity.startActivity(activity.analytics.buildEventIntent(eventId))
    }
}
