/*
 * Resolves an artist show link like the artist link: the second capture group becomes an Artist
 * ID, and the context's ticket intent factory builds the intent.
 */
package deeplink

import android.net.Uri
import com.dallaza.android.core.model.id.ID
import idtype.GlobalIdType

class ArtistShowDeeplinkHandler(
  val router: DeepLinkRouter,
) : (Uri, MatchResult.Destructured) -> DeepLinkResult {
  override fun invoke(uri: Uri, dest: MatchResult.Destructured): DeepLinkResult {
    return with(router.context) {
      val artistId = ID.fromLocalId(GlobalIdType.Artist, dest.match.groupValues[2])
      DeepLinkResult.IntentResult(ticketIntentFactory.buildIntent(artistId))
    }
  }
}
