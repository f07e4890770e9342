/*
 * Opens checkout with the payment hash taken from the first capture group of the match, not from a
 * query parameter.
 */
package deeplink

import android.net.Uri
import kotlin.text.MatchResult

internal class PathRoute constructor(private val component: DeepLinkRouter) : (Uri, MatchResult.Destructured) -> DeepLinkResult? {

    override fun invoke(uri: Uri, dest: MatchResult.Destructured): DeepLinkResult? {
        return component.context.run {
            openCheckout(
                paymentHash = dest.match.groupValues[1]
            )
        }
    }
}
