/*
 * Puts opening of the Intercom message composer into a callback result that carries no intent.
 */
package deeplink

import io.intercom.android.sdk.Intercom
import android.net.Uri

internal class MessageDeepLinkHandler internal constructor(val dependencies: DeepLinkRouter) : (Uri, MatchResult.Destructured) -> DeepLinkResult {
    override fun invoke(uri: Uri, dest: MatchResult.Destructured): DeepLinkResult {
        return DeepLinkResult.CallbackResult(
            callback = uri.getQueryParameter("message").orEmpty().let { message ->
                { Intercom.client().displayMessageComposer(message) }
            },
        )
    }
}
