/*
 * Opens an event detail screen for the event id captured by the link pattern.
 */
package deeplink

import idtype.GlobalIdType
import com.dallaza.android.core.model.id.ID
import android.net.Uri

internal class EventDeepLinkHandler internal constructor(val dependencies: DeepLinkRouter) : (Uri, MatchResult.Destructured) -> DeepLinkResult {
    override fun invoke(uri: Uri, dest: MatchResult.Destructured): DeepLinkResult {
        val referralInfo = DeepLinkRouter.parseReferral(uri)
        // Uses the second capture group. The first group is matched but not read here.
        val eventId = ID.fromLocalId(GlobalIdType.Event, dest.match.groupValues[2])

        // Referral data parsed from the query travels with the id.
        return dependencies.context.openEvent(eventId, referralInfo)
    }
}
