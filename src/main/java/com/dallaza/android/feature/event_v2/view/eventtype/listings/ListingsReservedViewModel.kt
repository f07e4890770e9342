/*
 * Loads the reserved listings for an event type and turns them into a list of UI components for a
 * listings screen. Each call to loadListings cancels the previous load, waits briefly, and then
 * fetches one page through ListingsModel on the IO dispatcher. On success it posts a header, one
 * ListingComponent per listing and a trailing spacer; on failure it posts an empty flag and the
 * error. Results reach the view only through the EventLiveData fields, which are posted from the
 * background coroutine. createListingItem maps a single Listing to its row, including a filter
 * label when the listing carries a filter.
 */
package com.dallaza.android.feature.event_v2.view.eventtype.listings

import androidx.lifecycle.viewModelScope
import app.shared.lib.common.EventLiveData
import app.shared.lib.core.domain.listener.ListingsListener
import app.shared.lib.core.domain.listings.ListingsFetch
import app.shared.lib.core.model.listing.Listing
import app.shared.lib.core.model.listing.ListingFilter
import app.shared.lib.coroutines.AppDispatchers
import app.shared.lib.feature.event.R
import app.shared.lib.feature.event.model.ListingsModel
import app.shared.lib.feature.event.ui.listings.ListingComponent
import app.shared.lib.feature.event.view.eventtype.listings.ListingsViewModel
import app.shared.lib.ui.base.BaseViewModel
import app.shared.lib.ui.components.Component
import app.shared.lib.ui.components.ComponentWidth
import app.shared.lib.ui.components.HeaderComponent
import app.shared.lib.ui.components.SpaceComponent
import app.shared.lib.ui.components.text.FormattedResource
import app.shared.lib.ui.components.text.QuantityResource
import app.shared.lib.ui.components.text.StringResource
import app.shared.lib.ui.util.extensions.filterText
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ListingsReservedViewModel(
    private val dispatchers: AppDispatchers,
    private val listingsModel: ListingsModel
) : ListingsViewModel, BaseViewModel() {
    /**
     * Number of listings requested per fetch; the count argument of loadListings plays no part in
     * this class.
     */
    private val pageSize = 4

    /**
     * Holds the running load so that the next call can cancel it, which keeps at most one fetch
     * alive.
     */
    private var job: Job? = null

    override val components = EventLiveData<List<Component>>()
    override val secondaryComponents = EventLiveData<List<Component>>()
    override val empty = EventLiveData<Boolean>()
    override val eventPairs = EventLiveData<Pair<String, String>>()
    override val refresh = EventLiveData<Unit>()
    override val title = EventLiveData<String>()
    override val subtitle = EventLiveData<String>()
    override val error = EventLiveData<Throwable>()

    /**
     * Being lateinit, this must be assigned before it is read, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var listener: ListingsListener

    override fun loadListings(count: Int, eventId: String, eventTypeId: String, eventTypeName: String, filter: ListingFilter?) {
        // Cancelling first makes rapid repeated calls, such as successive filter changes, collapse
        // into one: only the last call gets past the delay and fetches.
        job?.cancel()
        job = viewModelScope.launch(dispatchers.io) {
            // The delay is a cancellation point, so a job that a newer call has replaced stops
            // here and never reaches the network.
            delay(300)

            val response = listingsModel.getReservedListings(eventTypeId, pageSize, filter)

            when (response) {
                is ListingsFetch.Result.Success -> {
                    val listings = response.response.listings
                    // empty is posted in both outcomes; when zero listings come back, no new
                    // component list is posted.
                    empty.postValue(listings.isEmpty())

                    if (listings.isNotEmpty()) {
                        components.postValue(
                            mutableListOf<Component>().apply {
                                // Create & add header UI object.
                                add(
                                    HeaderComponent(
                                        "RESERVED_HEADER",
                                        FormattedResource(R.string.event_reserved_heading),
                                        widthModifier = ComponentWidth.FULL
                                    )
                                )

                                // Create & add a listing item per listing.
                                addAll(
                                    listings.map { listing ->
                                        createListingItem(eventTypeName, listing)
                                    }
                                )

                                // Create & add footer (empty space) UI object.
                                add(SpaceComponent("SPACE_BELOW_RESERVED", 16))
                            }
                        )
                    }
                }

                is ListingsFetch.Result.Error -> with(response) {
                    // Mark as empty and report the error.
                    empty.postValue(true)
                    // throwable is resolved against the Error response through the with block.
                    error.postValue(throwable)
                }
            }
        }
    }

    /**
     * Builds one listing row; the true, false and null arguments are the same for every reserved
     * row, and the last argument is the filter label or null.
     */
    private fun createListingItem(eventTypeName: String, listing: Listing): Component {
        // Copying the filter into a local lets the null check smart-cast it before key and value
        // are read.
        val filter = listing.filter
        return ListingComponent(
            listing.id,
            QuantityResource(R.plurals.event_n_tickets, listing.ticketCount, listing.ticketCount),
            StringResource(eventTypeName),
            FormattedResource(R.string.event_per_ticket),
            listing.price,
            listing.name,
            listing.description,
            null,
            true,
            false,
            if (filter != null) filterText(filter.key, filter.value) else null
        )
    }
}
