/*
 * Builds an event intent from two capture groups plus referral info parsed from the Uri.
 */
package deeplink

import android.net.Uri
import com.dallaza.android.core.model.id.ID
import idtype.GlobalIdType

class EventTypeDeeplinkHandler(val router: DeepLinkRouter) : (Uri, MatchResult.Destructured) -> DeepLinkResult {
  override fun invoke(uri: Uri, dest: MatchResult.Destructured): DeepLinkResult {
    val eventReferralInfo = DeepLinkRouter.parseReferral(uri)
    return with(router.context) {
      // Group 4 is typed EventType and group 3 Event, and buildEventIntent receives the Event ID
      // first, so the pattern needs four groups.
      val eventId = ID.fromLocalId(GlobalIdType.EventType, dest.match.groupValues[4])
      val ticketTypeId = ID.fromLocalId(GlobalIdType.Event, dest.match.groupValues[3])
      DeepLinkResult.IntentResult(eventIntentFactory.buildEventIntent(ticketTypeId, eventId, eventReferralInfo))
    }
  }
}
