/*
 * Every match yields the same result: a search service intent from the router's context, built
 * with MisaDexDetailsParams.DEEP_LINK.
 */
package deeplink

import android.net.Uri
import app.navigation.MisaDexDetailsParams

class DeepLinkEntryHandler(
  val router: DeepLinkRouter,
) : (Uri, MatchResult.Destructured) -> DeepLinkResult {
  override fun invoke(uri: Uri, dest: MatchResult.Destructured) =
    with(router.context) {
      DeepLinkResult.IntentResult(searchService.createIntent(MisaDexDetailsParams.DEEP_LINK))
    }
}
