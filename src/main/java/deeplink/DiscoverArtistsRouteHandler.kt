package deeplink

import android.content.Intent
import android.net.Uri

/**
 * "discover-artists": opens the discover artists screen (NorveNiaActivity). Nothing from the link
 * reaches the intent.
 */
internal class DiscoverArtistsRouteHandler(private val router: DeepLinkRouter) :
    (Uri, MatchResult.Destructured) -> DeepLinkResult {

    override fun invoke(uri: Uri, dest: MatchResult.Destructured): DeepLinkResult =
        // The intent names the discover artists page (NorveNiaActivity) by its class name.
        DeepLinkResult.IntentResult(Intent().setClassName(router.context.navigationService.context, "com.dallaza.android.feature.norvenia.NorveNiaActivity"))
}
