/*
 * Builds and opens SocialActivity screens, choosing the screen through a "route" string extra. The
 * two profile methods cast the constructor's untyped context to Application and only return the
 * Intent, leaving the caller to start it. The four share methods ignore that field, use the
 * Context they are given, and start SocialActivity at the create_profile route at once.
 */
package app.feature.actions

import android.app.Application
import android.content.Context
import android.content.Intent
import com.dallaza.feature.social.SocialActivity
import social2.SocialRoute

class SocialIntentFactory(
    val context: Any
) {

    fun viewerProfileIntent(): Intent {
        // Throws ClassCastException unless the stored context is an Application.
        return Intent(context as Application, SocialActivity::class.java).apply {
            putExtra(
                "route",
                "profile/viewer"
            )
        }
    }

    fun otherProfileIntent(userName: String): Intent {
        return Intent(context as Application, SocialActivity::class.java).apply {
            putExtra(
                "route",
                SocialRoute.OtherProfile.createRoute(userName)
            )
        }
    }

    /*
     * The feed blocks' share callbacks are their onPromptCreateSocialProfile: each opens the
     * social screen at its create-profile route.
     */
    fun shareEventFeed(context: Context) = openCreateProfile(context)

    fun shareArtistFeed(context: Context) = openCreateProfile(context)

    fun shareProfileFeed(context: Context) = openCreateProfile(context)

    fun shareSocialPost(context: Context) = openCreateProfile(context)

    private fun openCreateProfile(context: Context) {
        context.startActivity(Intent(context, SocialActivity::class.java).putExtra("route", "create_profile"))
    }
}
