package app.feature.actions

import android.app.Application
import android.content.Intent
import com.dallaza.feature.social.SocialActivity
import social2.SocialRoute

/**
 * context must be an Application. Each intent method casts it and throws ClassCastException
 * otherwise.
 */
class SocialIntentFactory(
    val context: Any
) {

    fun viewerProfileIntent(): Intent {
        return Intent(context as Application, SocialActivity::class.java).apply {
            putExtra(
                "route",
                "profile/viewer"
            )
        }
    }

    /**
     * Uses the same extra key as the viewer intent; only the route value differs.
     */
    fun otherProfileIntent(userName: String): Intent {
        return Intent(context as Application, SocialActivity::class.java).apply {
            putExtra(
                "route",
                SocialRoute.OtherProfile.createRoute(userName)
            )
        }
    }
}
