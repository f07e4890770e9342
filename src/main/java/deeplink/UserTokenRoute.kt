/*
 * Passes the first three captured groups, the full URI text and the usertoken query parameter to
 * openBeldaVo; the token is null when the parameter is absent.
 */
package deeplink

import android.net.Uri
import kotlin.text.MatchResult


internal class UserTokenRoute constructor(private val component: DeepLinkRouter) : (Uri, MatchResult.Destructured) -> DeepLinkResult? {

    override fun invoke(uri: Uri, dest: MatchResult.Destructured): DeepLinkResult? {
        return component.context.run {
            // The third group is trimmed and cut before its first question mark, so a value such
            // as x?y becomes x.
            openBeldaVo(
                provider = dest.match.groupValues[1],
                originalUrl = uri.toString(),
                selectorId = dest.match.groupValues[2],
                secondarySelectorId = dest.match.groupValues[3].trim().substringBefore("?"),
                userToken = uri.getQueryParameter("usertoken")
            )
        }
    }
}
