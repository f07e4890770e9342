/*
 * Two-argument function whose constructor picks one of two modes: wrap a click callback in a
 * ListingActionCard, or answer a deep link with an intent for the browse-events screen.
 */
package app.listing.compose

import android.net.Uri
import com.dallaza.android.feature.browseevents.BrowseEventsActivity
import deeplink.DeepLinkRouter
import deeplink.DeepLinkResult

class ListingActionLambda private constructor(
    private val type: Int,
    private val payload: Any?
) : Function2<Any?, Any?, Any> {
    public constructor(onClick: Function0<kotlin.Unit>) : this(0, onClick)

    public constructor(router: DeepLinkRouter) : this(1, router)

    @Suppress("UNCHECKED_CAST")
    public override operator fun invoke(p1: Any?, p2: Any?): Any = when (type) {
        0 -> {
            val onClick = payload as Function0<kotlin.Unit>
            ListingActionCard(onClick)
        }

        else -> {
            val router = payload as DeepLinkRouter
            // The deep-link mode requires p1 to be a Uri and p2 to be non-null, and throws
            // otherwise, though neither value shapes the intent.
            val uri = p1 as Uri
            p2!!
            DeepLinkResult.IntentResult(BrowseEventsActivity.Launcher.createIntent(router.components.contextHolder.context, null))
        }
    }
}
