/*
 * Ignores the URI and the captured groups and returns the result of openSell on the router's
 * context.
 */
package deeplink

import android.net.Uri
import kotlin.text.MatchResult

internal class HomeRoute constructor(private val component: DeepLinkRouter) : (Uri, MatchResult.Destructured) -> DeepLinkResult? {

    override fun invoke(uri: Uri, dest: MatchResult.Destructured): DeepLinkResult? {
        return component.context.run {
            openSell()
        }
    }
}
