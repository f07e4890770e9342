package deeplink

import android.net.Uri
import com.dallaza.android.feature.browseevents.BrowseEventsActivity
import com.dallaza.android.feature.browseevents.BrowseEventsExtras

/**
 * "browse" with no period or query: opens the browse events screen with default extras (no title,
 * location or filters), as app.listing.compose.ListingActionLambda's link kind does.
 */
internal class BrowseRouteHandler(private val router: DeepLinkRouter) :
    (Uri, MatchResult.Destructured) -> DeepLinkResult {

    override fun invoke(uri: Uri, dest: MatchResult.Destructured): DeepLinkResult =
        DeepLinkResult.IntentResult(
            BrowseEventsActivity.Launcher.createIntent(router.context.profileContext.context, BrowseEventsExtras())
        )
}
