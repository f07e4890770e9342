/*
 * Rebuilds a ticket transfer accept url and hands it to TicketTransferService as a service result.
 */
package deeplink

import com.dallaza.android.feature.tickets.ticket_transfer.TicketTransferService
import android.content.Intent
import android.net.Uri

internal class TicketTransferDeepLinkHandler internal constructor(val dependencies: DeepLinkRouter) : (Uri, MatchResult.Destructured) -> DeepLinkResult {
    override fun invoke(uri: Uri, dest: MatchResult.Destructured): DeepLinkResult {
        val url = "${uri.scheme}://${uri.host}/ticket-transfer/accept/${uri.pathSegments[2]}"

        val intent = Intent(dependencies.context.ticketTransferContext.context, TicketTransferService::class.java)
        intent.putExtra("url", url)
        return DeepLinkResult.ServiceResult(intent)
    }
}
