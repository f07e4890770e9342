/*
 * Publishes the listing draft: signals the start, shows loading while the draft syncs, then posts
 * completion. It then starts SaveUpdateAndDealsConsentCoroutine on io and records listing-creation
 * and marketing-consent analytics. Any throwable launches a draft reload on main and goes to
 * handleError.
 */
package app.sell.callbacks

import analytics.AnalyticsTracker
import androidx.lifecycle.viewModelScope
import com.dallaza.android.feature.sell.flow.DorsaVelOverviewViewModel
import com.dallaza.android.tracking.source.ListingCreation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.events.support.ListFactory

public suspend fun CoroutineScope.publishListing(viewModel: DorsaVelOverviewViewModel, marketingConsent: Boolean): Unit {
    val eventSource = viewModel.eventSource
    val dispatchers = viewModel.dispatchers
    val model = viewModel.model
    val loading = viewModel.loading
    try {
        DorsaVelOverviewViewModel.onPublishStarted(viewModel)
        loading.postEvent(true)
        // If syncDraft throws, the false below is skipped and control jumps to the catch block.
        model.syncDraft()
        loading.postEvent(false)
        viewModel.publishCompleted.postEvent(Unit)
        // launch does not suspend, so this function goes on to tracking without waiting for the
        // consent job.
        viewModel.viewModelScope.launch(dispatchers.io, block = SaveUpdateAndDealsConsentCoroutine(viewModel, marketingConsent, null))
        val source = eventSource.source
        val draft = model.getOrLoadDraft()
        ListingCreation.track(source, draft)
        val tracker = eventSource.consentTracker
        // The event properties look like {marketingConsent=true, source=sell-flow}; an exception
        // here still reaches the catch block after publishCompleted was posted.
        val pairs = arrayOf<Pair<String, Any>>(Pair("marketingConsent", marketingConsent), Pair("source", "sell-flow"))
        val map = mapOf(*pairs)
        (tracker.events as AnalyticsTracker.EventDispatcher).invoke(ListFactory.of("rudder_event"), "Marketing Consent Updated", map)
    } catch (e: Throwable) {
        viewModel.viewModelScope.launch(dispatchers.main, block = ReloadDraftAfterErrorCoroutine(viewModel, e, null))
        viewModel.handleError(e)
    }
}
