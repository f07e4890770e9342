/*
 * Opens the new-tickets screen for the event whose local id is taken from the link's first capture
 * group.
 */
package deeplink

import android.content.Intent
import android.net.Uri
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.feature.tickets.NewTicketsActivity
import idtype.GlobalIdType

internal class NewTicketsHandler(
    val dependencies: DeepLinkRouter
) : (Uri, MatchResult.Destructured) -> DeepLinkResult {

    override operator fun invoke(uri: Uri, destination: MatchResult.Destructured): DeepLinkResult = with(destination.match) {
        // The raw path value is wrapped as an Event-typed ID, and that ID is what goes into the
        // intent.
        val id = ID.fromLocalId(GlobalIdType.Event, groupValues[1])
        val intent = Intent(dependencies.context.ticketTransferContext.context, NewTicketsActivity::class.java)
            .putExtra("event_id", id)

        DeepLinkResult.IntentResult(intent)
    }
}
