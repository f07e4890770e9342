/*
 * Opens checkout with the payment hash from the hash query parameter. When that parameter is
 * absent, an empty string is passed rather than null.
 */
package deeplink

import android.net.Uri
import kotlin.text.MatchResult

internal class HashRoute constructor(private val component: DeepLinkRouter) : (Uri, MatchResult.Destructured) -> DeepLinkResult? {

    override fun invoke(uri: Uri, dest: MatchResult.Destructured): DeepLinkResult? {
        return component.context.run {
            openCheckout(
                paymentHash = uri.getQueryParameter("hash").orEmpty()
            )
        }
    }
}
