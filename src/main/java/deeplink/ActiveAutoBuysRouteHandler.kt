/*
 * Route handler that always opens ActiveAutoBuysActivity and ignores the URI and match groups.
 */
package deeplink

import android.content.Intent
import android.net.Uri
import com.dallaza.android.feature.autobuy.ui.list.ActiveAutoBuysActivity

class ActiveAutoBuysRouteHandler(private val router: DeepLinkRouter) :
    (Uri, MatchResult.Destructured) -> DeepLinkResult? {
    override fun invoke(uri: Uri, dest: MatchResult.Destructured): DeepLinkResult {
        // The Context for the explicit intent comes from the ticketTransferContext held by the
        // router's context, not from the link.
        val context = router.context.ticketTransferContext
        val intent = Intent(context.context, ActiveAutoBuysActivity::class.java)
        return DeepLinkResult.IntentResult(intent)
    }
}
