/*
 * Answers any matched link with a callback result that, once invoked, opens the help center
 * through the wallet; the uri and match are ignored.
 */
package deeplink

import android.net.Uri

internal class DefaultDeepLinkRoute(private val manager: DeepLinkRouter) : (Uri, MatchResult.Destructured) -> Any {
    override fun invoke(uri: Uri, destination: MatchResult.Destructured): Any {
        return DeepLinkResult.CallbackResult(callback = { manager.context.wallet.showHelpCenter() })
    }
}
