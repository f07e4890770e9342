/*
 * Loads the sold listings of one event type and publishes a header, the listing rows and, when a
 * full page comes back, a summary component for the rest. With a positive ticket count,
 * loadListings cancels any earlier job, waits 300 ms, and queries ListingsModel on the default
 * dispatcher. It then sets loading and error, or loading and components. With a ticket count of
 * zero or less, it cancels the pending job and posts an empty list instead.
 */
package com.dallaza.android.feature.event.view.eventtype.listings

import androidx.lifecycle.viewModelScope
import api.ListingStatus
import com.dallaza.android.core.model.Currency
import com.dallaza.android.core.model.event.DateRange
import component.Component
import component.HeaderComponent
import coroutines.CoroutineDispatchers
import items.MoreListingsComponent
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import livedata.LiveEvent
import model.ListingsModel
import query.ListingsQuery
import section.ListingsSectionViewModel
import section.SoldHeader
import viewmodel.OriginTracker

internal class ListingsSoldViewModel(
    private val dispatchers: CoroutineDispatchers,
    private val listingsModel: ListingsModel
) : OriginTracker(), ListingsSectionViewModel {
    /**
     * Holds the newest pending or running load. It is cancelled by each new call, including the
     * zero-ticket path, so a stale result never replaces a newer one.
     */
    private var reservationJob: Job? = null
    /**
     * Serves both as the requested count and as the split point. Fewer than 6 results are all
     * shown as rows. With 6 or more, the first 3 are shown and the rest are folded into
     * MoreListingsComponent.
     */
    private val pageSize = 6

    private val components = LiveEvent<List<Component>>()
    private val listings = LiveEvent<List<Component>>()
    private val loading = LiveEvent<Boolean>()
    private val eventInfo = LiveEvent<Pair<String, String>>()
    private val eventTypeName = LiveEvent<String>()
    private val eventTypeId = LiveEvent<String>()
    private val error = LiveEvent<Throwable>()

    override fun getEventInfo(): LiveEvent<Pair<String, String>> = eventInfo
    override fun getComponents(): LiveEvent<List<Component>> = components
    override fun getError(): LiveEvent<Throwable> = error
    override fun getLoading(): LiveEvent<Boolean> = loading
    override fun getEventTypeName(): LiveEvent<String> = eventTypeName
    override fun getEventTypeId(): LiveEvent<String> = eventTypeId
    override fun getListings(): LiveEvent<List<Component>> = listings

    override fun loadListings(
        ticketCount: Int,
        eventName: String,
        eventId: String,
        eventTypeId: String,
        eventTypeName: String,
        dateRange: DateRange?,
        currency: Currency?
    ) {
        if (ticketCount > 0) {
            reservationJob?.cancel()
            reservationJob = viewModelScope.launch {
                // Debounce: a call arriving within this wait cancels the earlier job before it
                // queries.
                delay(300)
                val listingsResult = withContext(dispatchers.default) {
                    // Both date arguments are null here, so the dateRange given to loadListings is
                    // not passed on for sold listings.
                    listingsModel.load(
                        eventTypeId = eventTypeId,
                        count = pageSize,
                        currency = currency,
                        actionId = ListingStatus.SOLD,
                        endDate = null,
                        dateRange = null
                    )
                }

                when (listingsResult) {
                    is ListingsQuery.Result.Failure -> {
                        loading.value = true
                        error.value = listingsResult.error
                    }

                    is ListingsQuery.Result.Success -> {
                        val listings = listingsResult.data.listings
                        // True exactly when the query returned no listings. Components are only
                        // replaced when there is something to show.
                        loading.value = listings.isEmpty()
                        if (listings.isNotEmpty()) {
                            val components = arrayListOf<Component>()
                            components.addAll(listOf(HeaderComponent(id = "SOLD_HEADER", type = SoldHeader.type)))
                            // For example, 4 results give the header and 4 rows, while 6 results
                            // give the header, 3 rows and one MoreListingsComponent.
                            if (listings.size < pageSize) {
                                components.addAll(listings.map { ListingsSectionViewModel.soldListingComponent(eventTypeName, it) })
                            } else {
                                components.addAll(listings.take(pageSize / 2).map { ListingsSectionViewModel.soldListingComponent(eventTypeName, it) })
                                // The count is ticketCount minus the 3 rows shown, and the prices
                                // come from the listings after the first 3. For example,
                                // ticketCount 10 with 6 results gives 7 and the prices of results
                                // 4 to 6.
                                components.add(MoreListingsComponent(ticketCount - (pageSize / 2), listings.drop(pageSize / 2).map { it.price }))
                            }
                            // The qualified this reaches the LiveEvent field, which the local list
                            // named components shadows.
                            this@ListingsSoldViewModel.components.value = components
                        }
                    }
                }
            }
        } else {
            // Cancelling first stops a load still waiting out its delay from later posting
            // listings over the empty list set next.
            reservationJob?.cancel()
            components.value = listOf()
        }
    }
}
