package deeplink

import android.net.Uri

class LoginTokenDeeplinkHandler(val router: DeepLinkRouter) : (Uri, MatchResult.Destructured) -> DeepLinkResult {
  override fun invoke(uri: Uri, dest: MatchResult.Destructured): DeepLinkResult {
    // Null when the link has no usertoken parameter.
    val token = uri.getQueryParameter("usertoken")
    // Group 2 is cut at the first "?" after N; the full link goes as ctLoc.
    return router.context.openBeldaVo(
      type = dest.match.groupValues[1],
      ctLoc = uri.toString(),
      buttonTitle = Ew.z_2.N(dest.match.groupValues[2]).substringBefore("?"),
      ean = null,
      accessToken = token,
    )
  }
}
