/*
 * Every match resolves through openSell on the router's context, giving the same result as the
 * default handler.
 */
package deeplink

import android.net.Uri

class EmptyDeeplinkHandler(val router: DeepLinkRouter) : (Uri, MatchResult.Destructured) -> DeepLinkResult {
  override fun invoke(uri: Uri, dest: MatchResult.Destructured): DeepLinkResult {
    return router.context.openSell()
  }
}
