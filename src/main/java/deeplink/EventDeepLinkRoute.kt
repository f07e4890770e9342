/*
 * Turns a matched event link into whatever openEvent returns, building a local event ID from the
 * route's first group and adding referral info parsed from the uri.
 */
package deeplink

import android.net.Uri
import com.dallaza.android.core.model.event.EventReferralInfo
import com.dallaza.android.core.model.id.ID
import idtype.GlobalIdType

internal class EventDeepLinkRoute(private val manager: DeepLinkRouter) : (Uri, MatchResult.Destructured) -> Any {
    override fun invoke(uri: Uri, dest: MatchResult.Destructured): Any {
        // First capture group of the matched route holds the event id
        val eventSlug = dest.match.groupValues[1]
        // A null referral is passed on unchanged to openEvent.
        val referralInfo: EventReferralInfo? = DeepLinkRouter.parseReferral(uri)
        return manager.context.openEvent(ID.fromLocalId(GlobalIdType.Event, eventSlug), referralInfo)
    }
}
