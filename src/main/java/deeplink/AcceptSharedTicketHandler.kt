/*
 * Turns a matched share-ticket link into an intent for the shared-ticket acceptance screen.
 */
package deeplink

import android.content.Intent
import android.net.Uri
import com.dallaza.android.feature.share.ticket.AcceptSharedTicketActivity

internal class AcceptSharedTicketHandler(
    val dependencies: DeepLinkRouter
) : (Uri, MatchResult.Destructured) -> DeepLinkResult {

    override operator fun invoke(uri: Uri, destination: MatchResult.Destructured): DeepLinkResult = with(destination.match) {
        // groupValues[0] is the whole match, so index 2 is the second capture group, the sharing
        // link itself.
        val sharingLink = groupValues[2]
        val intent = Intent(dependencies.context.shareTicketContext.context, AcceptSharedTicketActivity::class.java)
        intent.putExtra("share_link", sharingLink)

        DeepLinkResult.IntentResult(intent)
    }
}
