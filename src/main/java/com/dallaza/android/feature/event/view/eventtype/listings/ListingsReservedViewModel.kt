/*
 * Loads the reserved listings of one event type and turns them into a header followed by one row
 * per listing, published through LiveEvent streams that a view observes. Each call to loadListings
 * cancels the previous job, waits 300 ms, and runs the query through ListingsModel on the default
 * dispatcher. Then, back in the view model scope, it sets loading and error, or loading and
 * components, depending on the result.
 */
package com.dallaza.android.feature.event.view.eventtype.listings

import androidx.lifecycle.viewModelScope
import api.ListingStatus
import com.dallaza.android.core.model.Currency
import com.dallaza.android.core.model.event.DateRange
import com.dallaza.dallaza.R
import component.Component
import component.HeaderComponent
import coroutines.CoroutineDispatchers
import formatter.TicketsEventHandler
import items.ListingComponent
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import livedata.LiveEvent
import model.ListingsModel
import query.ListingsQuery
import section.ListingsSectionViewModel
import section.ReservedHeader
import text.PluralText
import text.RawText
import text.ResourceText
import viewmodel.OriginTracker

internal class ListingsReservedViewModel(
    private val dispatchers: CoroutineDispatchers,
    private val listingsModel: ListingsModel,
    private val ticketValidityDateRangeFormatter: TicketsEventHandler
) : OriginTracker(), ListingsSectionViewModel {

    /**
     * Holds the newest load so the next call can cancel it. Because a cancelled job cannot get
     * past withContext, only the newest call's result is ever posted.
     */
    private var reservationJob: Job? = null
    /**
     * Passed to the query as count, so at most this many reserved listings are requested, and
     * every returned listing becomes a row.
     */
    private val pageSize = 4

    /**
     * Receives the header-plus-rows list only on a success with listings. A success with no
     * listings leaves its last value in place.
     */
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
        reservationJob?.cancel()
        reservationJob = viewModelScope.launch {
            // Together with the cancel above this debounces calls. For calls at 0 ms and 100 ms,
            // the first job is cancelled while it waits, and only the second reaches the query, at
            // about 400 ms.
            delay(300)
            // The query runs on the default dispatcher while the surrounding job runs on main.
            val listingsResult = withContext(dispatchers.default) {
                // The optional date range is split into its start and end for the query. A null
                // range passes null for both.
                listingsModel.load(
                    eventTypeId = eventTypeId,
                    count = pageSize,
                    dateRange = dateRange?.startDate,
                    endDate = dateRange?.endDate,
                    currency = currency,
                    actionId = ListingStatus.RESERVED
                )
            }

            when (listingsResult) {
                is ListingsQuery.Result.Failure -> {
                    loading.value = true
                    error.value = listingsResult.error
                }
                is ListingsQuery.Result.Success -> {
                    // True exactly when the query returned no listings. For example, zero listings
                    // gives true and three give false.
                    loading.value = listingsResult.data.listings.isEmpty()
                    if (listingsResult.data.listings.isNotEmpty()) {
                        val components = arrayListOf<Component>()
                        // The header goes in first so that it sits above every listing row.
                        components.addAll(
                            listOf(
                                HeaderComponent(id = "RESERVED_HEADER", type = ReservedHeader.type)
                            )
                        )
                        components.addAll(listingsResult.data.listings.map {
                            // The "RESERVED_OF_" prefix keeps each row id apart from the header's
                            // "RESERVED_HEADER" id. Every row shows the event type name given to
                            // loadListings rather than a name from the listing.
                            ListingComponent(
                                "RESERVED_OF_" + it.id,
                                PluralText(R.plurals.n_tickets, it.quantity, it.quantity),
                                RawText(eventTypeName),
                                ResourceText(R.string.per_ticket),
                                it.priceWithoutFees,
                                it.price,
                                it.secondaryPriceWithoutFees,
                                null,
                                true,
                                false,
                                ListingsSectionViewModel.validityText(
                                    ticketValidityDateRangeFormatter,
                                    it
                                )
                            )
                        })
                        // The qualified this is needed because the local list named components
                        // shadows the LiveEvent field.
                        this@ListingsReservedViewModel.components.value = components
                    }
                }
            }
        }
    }
}
