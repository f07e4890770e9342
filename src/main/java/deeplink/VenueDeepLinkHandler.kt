/*
 * Opens a location entity page for a venue whose local id is the link's second capture group.
 */
package deeplink

import idtype.GlobalIdType
import com.dallaza.android.core.model.id.ID
import app.listing2.EntityType
import android.net.Uri

internal class VenueDeepLinkHandler internal constructor(val dependencies: DeepLinkRouter) : (Uri, MatchResult.Destructured) -> DeepLinkResult {
    override fun invoke(uri: Uri, dest: MatchResult.Destructured): DeepLinkResult {
        // Example: groups ("x", "15") give a Venue ID made from "15", and the first group is
        // unused.
        val venueId = ID.fromLocalId(GlobalIdType.Venue, dest.match.groupValues[2])
        // Unlike the city handler, this passes only the venue id and no name.
        return DeepLinkResult.IntentResult(
            dependencies.context.intentContext.createIntent(
                type = EntityType.LOCATION,
                venueId = venueId,
            )
        )
    }
}
