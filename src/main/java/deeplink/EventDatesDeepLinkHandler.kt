/*
 * Resolves an event link with optional date filters into an event screen result through
 * openEventDates on dependencies.context.
 */
package deeplink

import idtype.GlobalIdType
import com.dallaza.android.core.model.id.ID
import android.net.Uri

internal class EventDatesDeepLinkHandler internal constructor(val dependencies: DeepLinkRouter) : (Uri, MatchResult.Destructured) -> DeepLinkResult {
    override fun invoke(uri: Uri, dest: MatchResult.Destructured): DeepLinkResult {
        val eventId = dest.match.groupValues[1]
        // Referral data and date query params come from the uri's query, while the event id comes
        // from the path match.
        val referralInfo = DeepLinkRouter.parseReferral(uri)
        val queryParams = EventDateQueryParams.UriParser.fromUri(uri)

        // The local id is wrapped as an Event ID, and the returned result is passed through
        // unchanged.
        return dependencies.context.openEventDates(
            id = ID.fromLocalId(GlobalIdType.Event, eventId),
            referralInfo = referralInfo,
            queryParams = queryParams,
        )
    }
}
