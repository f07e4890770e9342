/*
 * Resolves a home link to the intent from mainIntentFactory.checkoutIntent(), ignoring both the
 * uri and the match.
 */
package deeplink

import android.net.Uri

internal class HomeDeepLinkHandler internal constructor(val dependencies: DeepLinkRouter) : (Uri, MatchResult.Destructured) -> DeepLinkResult {
    override fun invoke(uri: Uri, dest: MatchResult.Destructured): DeepLinkResult {
        return DeepLinkResult.IntentResult(dependencies.context.mainIntentFactory.checkoutIntent())
    }
}
