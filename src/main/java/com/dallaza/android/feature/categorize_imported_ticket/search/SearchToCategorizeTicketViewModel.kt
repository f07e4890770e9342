/*
 * Runs event or venue searches for the categorization search screen and exposes the results, picks
 * and requests as LiveData events. searchFor collects the query stream, and for each text it posts
 * Loading, then Success with the paged list or Error with the thrown exception.
 */
package com.dallaza.android.feature.categorize_imported_ticket.search

import com.dallaza.android.core.model.event.Event
import com.dallaza.android.feature.categorize_imported_ticket.EventDetail
import dagger.hilt.android.lifecycle.HiltViewModel
import dispatchers.CoroutineDispatchers
import events.SearchEvent
import javax.inject.Inject
import livedata.SingleLiveEvent
import paging.PagedList
import searching.VenueSearch
import stream.ValueStream
import usecase.Search
import venues.VenueDetails
import viewmodel.BaseViewModel

@HiltViewModel
class SearchToCategorizeTicketViewModel @Inject constructor(
    private val searchEvent: SearchEvent,
    search: VenueSearch,
    private val coroutineDispatchers: CoroutineDispatchers
) : BaseViewModel() {
    /**
     * The injected venue search is stored under the general Search type, and searchFor calls it
     * for every type other than EventDetail.Name.
     */
    private val search: Search = search
    val query = ValueStream<String>()
    val state = SingleLiveEvent<State>()
    val selectedEvent = SingleLiveEvent<Event>()
    val selectedVenue = SingleLiveEvent<VenueDetails>()
    val addNewEventDetail = SingleLiveEvent<Unit>()

    /** Searches events or venues, depending on [type], whenever the query changes. */
    fun searchFor(type: EventDetail) {
        launch {
            query.collect { text ->
                state.postValue(State.Loading)
                // An exception from either search is caught and posted as an Error state rather
                // than ending the collection.
                runCatching<PagedList> {
                    if (type == EventDetail.Name) searchEvent(text) else search(text)
                }.fold(
                    onSuccess = { state.postValue(State.Success(it)) },
                    onFailure = { state.postValue(State.Error(it)) }
                )
            }
        }
    }

    sealed class State {
        class Success(val data: PagedList) : State()
        class Error(val error: Throwable) : State()
        object Loading : State()
    }
}
