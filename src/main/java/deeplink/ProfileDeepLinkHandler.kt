/*
 * Ignores the URI and the match and returns the intent built by the order context, so every
 * matching link opens the same screen.
 */
package deeplink

import android.net.Uri

internal class ProfileDeepLinkHandler(
    val dependencies: DeepLinkRouter
) : (Uri, MatchResult.Destructured) -> DeepLinkResult {

    override operator fun invoke(uri: Uri, destination: MatchResult.Destructured): DeepLinkResult {
        val intent = dependencies.context.orderContext.createIntent()

        return DeepLinkResult.IntentResult(intent)
    }
}
