/*
 * Handles an event in one of two ways, chosen by kind. With kind 0 the receiver is a four-argument
 * click callback, called with the FeedBlock, the BlockLink, true and 0. Any other kind treats the
 * receiver as a DeepLinkRouter and the second argument as a regex match, builds an Event ID from
 * the match's group 1, and returns an IntentResult for NewTicketsActivity with that ID under
 * "event_id".
 */
package home.compose

import android.content.Intent
import android.net.Uri
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.feature.tickets.NewTicketsActivity
import app.listing2.BlockLink
import app.listing2.FeedBlock
import idtype.GlobalIdType
import deeplink.DeepLinkResult
import deeplink.DeepLinkRouter

class EventLinkHandler(
    val receiver: Any?,
    val kind: Int
) : Function2<Any?, Any?, Any?> {

    override fun invoke(
        o: Any?,
        o1: Any?
    ): Any? {
        when (kind) {
            0 -> {
                val onClick = receiver as Function4<Any?, Any?, Any?, Any?, Any?>
                val feedBlock = o as FeedBlock
                val link = o1 as BlockLink
                onClick.invoke(feedBlock, link, true, 0)
                return Unit
            }
            else -> {
                val router = receiver as DeepLinkRouter
                val uri = o as Uri
                val destination = o1 as MatchResult.Destructured
                val navigator = router.context
                val idFactory = ID.Companion
                val type = GlobalIdType.Event
                // groupValues holds the whole match at index 0 and each group after it, so a
                // pattern with no capture group throws IndexOutOfBoundsException here; if group 1
                // captured 42, fromLocalId receives "42".
                val eventId = destination.match.groupValues.get(1) as String
                val id = idFactory.fromLocalId(type, eventId)
                val contextFactory = navigator.ticketTransferContext
                val context = contextFactory.context
                val intent = Intent(context, NewTicketsActivity::class.java).putExtra("event_id", id)
                return DeepLinkResult.IntentResult(intent)
            }
        }
    }
}
