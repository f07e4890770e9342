/*
 * Parses both the referral info and the date query parameters from the full Uri before routing.
 * The second capture group becomes an Event ID, and the result of openEventDates is returned
 * directly.
 */
package deeplink

import android.net.Uri
import com.dallaza.android.core.model.id.ID
import idtype.GlobalIdType

class EventDeeplinkHandler(val router: DeepLinkRouter) : (Uri, MatchResult.Destructured) -> DeepLinkResult {
  override fun invoke(uri: Uri, dest: MatchResult.Destructured): DeepLinkResult {
    val eventReferralInfo = DeepLinkRouter.parseReferral(uri)
    val params = EventDateQueryParams.UriParser.fromUri(uri)
    return with(router.context) {
      val id = ID.fromLocalId(GlobalIdType.Event, dest.match.groupValues[2])
      openEventDates(
        id = id,
        referralInfo = eventReferralInfo,
        queryParams = params,
      )
    }
  }
}
