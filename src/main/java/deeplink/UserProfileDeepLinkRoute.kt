/*
 * Wraps, as an intent result, the profile intent that analyticsService builds from the first
 * capture group of the matched route.
 */
package deeplink

import android.net.Uri

internal class UserProfileDeepLinkRoute(private val manager: DeepLinkRouter) : (Uri, MatchResult.Destructured) -> Any {
    override fun invoke(uri: Uri, dest: MatchResult.Destructured): Any {
        return DeepLinkResult.IntentResult(manager.context.analyticsService.otherProfileIntent(dest.match.groupValues[1]))
    }
}
