/*
 * Routes a matched create-profile link to an intent that opens SocialActivity with its route extra
 * set, wrapped as an intent result.
 */
package deeplink

import android.app.Application
import android.content.Intent
import android.net.Uri
import com.dallaza.feature.social.SocialActivity

internal class CreateProfileDeepLinkRoute(private val manager: DeepLinkRouter) : (Uri, MatchResult.Destructured) -> Any {
    override fun invoke(uri: Uri, destination: MatchResult.Destructured): Any {
        val intentFactory = manager.context.analyticsService
        // Requires the context held by analyticsService to be an Application, or the cast throws.
        val intent = Intent(intentFactory.context as Application, SocialActivity::class.java)
        intent.putExtra("route", "create_profile")
        return DeepLinkResult.IntentResult(intent)
    }
}
