/*
 * Resolves a sell link to the intent from dorsaVelFactory.createIntent(), with no check on the
 * uri, the match or login state.
 */
package deeplink

import android.net.Uri

internal class SellDeepLinkHandler internal constructor(val dependencies: DeepLinkRouter) : (Uri, MatchResult.Destructured) -> DeepLinkResult {
    override fun invoke(uri: Uri, dest: MatchResult.Destructured): DeepLinkResult =
        DeepLinkResult.IntentResult(dependencies.context.dorsaVelFactory.createIntent())
}
