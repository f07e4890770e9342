package deeplink

import android.net.Uri

class SellerRouteHandler(private val router: DeepLinkRouter) :
    (Uri, MatchResult.Destructured) -> DeepLinkResult? {
    override fun invoke(uri: Uri, dest: MatchResult.Destructured): DeepLinkResult? {
        val navigator = router.context
        // Nothing runs here; DeepLinkHandler invokes the callback later, which opens the help center.
        return DeepLinkResult.CallbackResult(callback = { navigator.wallet.showHelpCenter() })
    }
}
