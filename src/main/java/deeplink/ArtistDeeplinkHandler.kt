/*
 * Resolves an artist link to a ticket intent. groupValues index 2, the second capture group,
 * becomes an Artist ID, so the pattern needs at least two groups.
 */
package deeplink

import android.net.Uri
import com.dallaza.android.core.model.id.ID
import idtype.GlobalIdType

class ArtistDeeplinkHandler(
  val router: DeepLinkRouter,
) : (Uri, MatchResult.Destructured) -> DeepLinkResult {
  override fun invoke(uri: Uri, dest: MatchResult.Destructured): DeepLinkResult {
    val artistId = dest.match.groupValues[2]
    return with(router.context) {
      val id = ID.fromLocalId(GlobalIdType.Artist, artistId)
      DeepLinkResult.IntentResult(ticketIntentFactory.buildIntent(id))
    }
  }
}
