/*
 * Resolves an inbox link to the default intent from communicationContext.createIntent(). Nothing
 * from the uri or the match is passed along.
 */
package deeplink

import communication2.CommunicationLauncher
import android.net.Uri

internal class InboxDeepLinkHandler internal constructor(val dependencies: DeepLinkRouter) : (Uri, MatchResult.Destructured) -> DeepLinkResult {
    override fun invoke(uri: Uri, dest: MatchResult.Destructured): DeepLinkResult {
        return DeepLinkResult.IntentResult(
            dependencies.context.communicationContext.createIntent()
        )
    }
}
