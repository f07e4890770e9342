/*
 * Parses referral info from the Uri and makes the second capture group an Event ID. openEvent on
 * the router's context produces the returned result.
 */
package deeplink

import android.net.Uri
import com.dallaza.android.core.model.id.ID
import idtype.GlobalIdType

class EventSimpleDeeplinkHandler(val router: DeepLinkRouter) : (Uri, MatchResult.Destructured) -> DeepLinkResult {
  override fun invoke(uri: Uri, dest: MatchResult.Destructured): DeepLinkResult {
    val eventReferralInfo = DeepLinkRouter.parseReferral(uri)
    return with(router.context) {
      val eventId = ID.fromLocalId(GlobalIdType.Event, dest.match.groupValues[2])
      openEvent(id = eventId, referralInfo = eventReferralInfo)
    }
  }
}
