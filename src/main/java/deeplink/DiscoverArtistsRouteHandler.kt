package deeplink

import android.content.Intent
import android.net.Uri
import com.dallaza.android.feature.norvenia.NorveNiaActivity

/**
 * "discover-artists": opens the discover artists screen (NorveNiaActivity). Nothing from the link
 * reaches the intent.
 */
internal class DiscoverArtistsRouteHandler(private val router: DeepLinkRouter) :
    (Uri, MatchResult.Destructured) -> DeepLinkResult {

    override fun invoke(uri: Uri, dest: MatchResult.Destructured): DeepLinkResult =
        DeepLinkResult.IntentResult(Intent(router.context.navigationService.context, NorveNiaActivity::class.java))
}
