/*
 * Hands a login link to openBeldaVo with the provider, the full link text and a trimmed selector
 * cut at its first "?".
 */
package deeplink

import android.net.Uri

class LoginTokenDeeplinkHandler(val router: DeepLinkRouter) : (Uri, MatchResult.Destructured) -> DeepLinkResult {
  override fun invoke(uri: Uri, dest: MatchResult.Destructured): DeepLinkResult {
    // The token is null when usertoken is absent, and it is passed on as null.
    val token = uri.getQueryParameter("usertoken")
    return router.context.openBeldaVo(
      provider = dest.match.groupValues[1],
      originalUrl = uri.toString(),
      selectorId = dest.match.groupValues[2].trim().substringBefore("?"),
      secondarySelectorId = null,
      userToken = token,
    )
  }
}
