/*
 * Route handler whose search intent is built from deepLinkService with an empty string and
 * Search.SearchTrigger.Homepage, so nothing from the link reaches it.
 */
package deeplink

import android.net.Uri
import com.dallaza.android.tracking.source.Search

class SearchRouteHandler(private val router: DeepLinkRouter) :
    (Uri, MatchResult.Destructured) -> DeepLinkResult? {
    override fun invoke(uri: Uri, dest: MatchResult.Destructured): DeepLinkResult? {
        return DeepLinkResult.IntentResult(
            router.context.deepLinkService.createSearchIntentForEntity("", Search.SearchTrigger.Homepage)
        )
    }
}
