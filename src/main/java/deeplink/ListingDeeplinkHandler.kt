/*
 * Maps a listing link to listing management. The first capture group is the Listing ID and the
 * second is the variant string, and the feature service builds the intent.
 */
package deeplink

import android.net.Uri
import app.navigation.ListingManagementIntents
import com.dallaza.android.core.model.id.ID
import idtype.GlobalIdType

class ListingDeeplinkHandler(
  val router: DeepLinkRouter,
) : (Uri, MatchResult.Destructured) -> DeepLinkResult {
  override fun invoke(uri: Uri, dest: MatchResult.Destructured): DeepLinkResult {
    return with(router.context) {
      val listingId = ID.fromLocalId(GlobalIdType.Listing, dest.match.groupValues[1])
      // This is an empty string if the second group took no part in the match.
      val variant = dest.match.groupValues[2]
      val intent = featureService.run { createListingManagementIntent(listingId, variant) }
      DeepLinkResult.IntentResult(intent)
    }
  }
}
