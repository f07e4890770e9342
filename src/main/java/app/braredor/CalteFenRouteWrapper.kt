/*
 * Deep-link handler that turns the route's first capture group into a URL path and returns an
 * explicit intent for CalteFenActivity carrying it under "extra_url_path".
 */
package app.braredor

import android.content.Intent
import android.net.Uri
import com.dallaza.android.feature.caltefen.CalteFenActivity
import deeplink.DeepLinkResult
import deeplink.DeepLinkRouter

internal class CalteFenRouteWrapper(
    private val captured: DeepLinkRouter,
) : (Uri, MatchResult.Destructured) -> DeepLinkResult {
    override operator fun invoke(uri: Uri, dest: MatchResult.Destructured): DeepLinkResult {
        // A leading slash is added, so a captured "shop/42" becomes "/shop/42".
        val path = "/${dest.match.groupValues[1]}"
        // The intent is built from the entity page factory's context.
        val context = captured.context.intentContext.context
        val intent = Intent(context, CalteFenActivity::class.java)
        intent.putExtra("extra_url_path", path)
        return DeepLinkResult.IntentResult(intent)
    }
}
