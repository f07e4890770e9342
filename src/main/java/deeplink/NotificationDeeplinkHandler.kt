/*
 * Opens a listing conversation intent. Group 2 becomes a Listing ID and group 3 passes through as
 * a string. The source is Notification or Deeplink, depending on whether any captured group equals
 * "notification".
 */
package deeplink

import android.net.Uri
import sources.ListingSource as LinkSource
import com.dallaza.android.core.model.id.ID
import idtype.GlobalIdType

class NotificationDeeplinkHandler(
  val router: DeepLinkRouter,
) : (Uri, MatchResult.Destructured) -> DeepLinkResult {
  override fun invoke(uri: Uri, dest: MatchResult.Destructured): DeepLinkResult {
    return with(router.context) {
      val conversationId = ID.fromLocalId(GlobalIdType.Listing, dest.match.groupValues[2])
      // This is an empty string when group 3 took no part in the match, and it is passed on
      // unchanged.
      val priceThreshold = dest.match.groupValues[3]
      // Any captured group equal to "notification" marks a link opened from a notification
      val fromNotification = dest.toList().firstOrNull { it == "notification" } != null
      DeepLinkResult.IntentResult(
        messageIntentFactory.createListingIntent(
          conversationId,
          priceThreshold,
          null,
          fromNotification.let { if (it) LinkSource.Notification else LinkSource.Deeplink },
          true,
        ),
      )
    }
  }
}
