/*
 * A no-argument callback that, when invoked, asks the fragment's intercomManager to show the
 * HowDoesTicketTransferWork article.
 */
package app.listing

import com.dallaza.android.feature.sell.flow.listing.ListingPublishedFragment
import app.support.EventState

internal class IntercomHelpAction(
    private val fragment: ListingPublishedFragment
) : () -> Unit {

    override fun invoke() {
        fragment.intercomManager.showArticle(EventState.EventStateCanceled.HowDoesTicketTransferWork)
    }
}
