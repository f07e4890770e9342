/*
 * Loads one event by id and pushes its title, loading state, failure and artist list to observers
 * as one-shot events. loadEvent starts the fetch in viewModelScope on the immediate dispatcher. On
 * success the title is emitted and a second coroutine asks the artists model for that event's
 * artists. On failure an empty artist list is emitted before the error. The title is also
 * re-emitted whenever the event model reports a change, through a subscription registered as a
 * disposable at construction.
 */
package com.dallaza.android.feature.event.view.event

import androidx.lifecycle.viewModelScope
import com.dallaza.android.core.model.event.Event
import dispatchers.CoroutineDispatchers
import formatter.PriceFormatter
import kotlinx.coroutines.launch
import listitems.AdapterItem
import liveevent.SingleLiveEvent
import mapper.TicketsMapper
import mapping.EventMapper
import models.ArtistsModel
import models.EventModel
import venues.VenueDetails
import viewmodel.BaseViewModel

class EventInfoViewModel(
    private val dispatchers: CoroutineDispatchers,
    private val model: EventModel,
    private val artistsModel: ArtistsModel
) : BaseViewModel() {

    lateinit var priceFormatter: PriceFormatter
    lateinit var ticketsMapper: TicketsMapper
    lateinit var eventMapper: EventMapper

    val title = SingleLiveEvent<String>()
    val loading = SingleLiveEvent<Boolean>()
    val loadError = SingleLiveEvent<Throwable>()
    val artists = SingleLiveEvent<List<AdapterItem>>()
    val similarEvents = SingleLiveEvent<List<AdapterItem>>()
    val venue = SingleLiveEvent<String>()
    val organizer = SingleLiveEvent<VenueDetails>()

    init {
        addDisposable {
            model.eventChanges.subscribe { event ->
                title.emit(event.title)
            }
        }
    }

    fun loadEvent(eventId: String) {
        loading.emit(true)
        viewModelScope.launch(dispatchers.immediate) {
            val eventResult = model.getEvent(eventId)
            eventResult.onComplete { loading.emit(false) }
            eventResult.onSuccess { onEventLoaded(it) }
            eventResult.onFailure { onEventFailed(it) }
        }
    }

    private fun onEventFailed(throwable: Throwable) {
        // Clearing artists first keeps a list from an earlier load from staying on screen next to
        // the error.
        artists.emit(emptyList())
        loadError.emit(throwable)
    }

    private fun onEventLoaded(event: Event) {
        title.emit(event.title)
        viewModelScope.launch(dispatchers.immediate) {
            loadArtists(event)
        }
    }

    private suspend fun loadArtists(event: Event) {
        // A failed artist lookup only yields an empty list, so loadError is reserved for failures
        // loading the event itself.
        artistsModel.getArtistFromEvent(event)
            .on(
                success = { artists.emit(it) },
                failure = { artists.emit(emptyList()) }
            )
    }
}
