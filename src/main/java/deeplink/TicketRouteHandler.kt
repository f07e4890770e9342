package deeplink

import android.net.Uri

class TicketRouteHandler(private val router: DeepLinkRouter) :
    (Uri, MatchResult.Destructured) -> DeepLinkResult? {
    override fun invoke(uri: Uri, dest: MatchResult.Destructured): DeepLinkResult? {
        val navigator = router.context
        // Deferred callback with the token check skipped, identical to SellerRouteHandler.
        return DeepLinkResult.CallbackResult(callback = { navigator.importResultAction(skipTokenCheck = true) })
    }
}
