/*
 * Every matched link resolves to whatever openSell on the router's context returns.
 */
package deeplink

import android.net.Uri

class DefaultDeeplinkHandler(val router: DeepLinkRouter) : (Uri, MatchResult.Destructured) -> DeepLinkResult {
  override fun invoke(uri: Uri, dest: MatchResult.Destructured): DeepLinkResult {
    return router.context.openSell()
  }
}
