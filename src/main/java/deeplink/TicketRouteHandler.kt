package deeplink

import android.net.Uri

class TicketRouteHandler(private val router: DeepLinkRouter) :
    (Uri, MatchResult.Destructured) -> DeepLinkResult? {
    override fun invoke(uri: Uri, dest: MatchResult.Destructured): DeepLinkResult? {
        val navigator = router.context
        // Deferred callback, as in SellerRouteHandler, that opens the support chat (the messenger).
        return DeepLinkResult.CallbackResult(callback = { navigator.wallet.showMessenger() })
    }
}
