/*
 * Loads one event for an event screen and publishes it as a single UI state plus one-off effects.
 * loadEvent writes the loading, event and has-artists flows, which combine merges into UiState.
 * Navigation, sharing and error notices go out through the effect flow, which extension functions
 * such as onArtistTapped also emit into.
 */
package app.venue.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.event.EventArtistsModel
import app.event.EventModel
import app.event.EventModel.EventResult
import app.factory.CoroutineDispatchers
import app.tracking2.TrackingSinks
import com.dallaza.android.core.model.event.Event
import com.dallaza.android.core.model.event.Venue
import com.dallaza.android.core.model.id.ID
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class EventInfoViewModel(
    internal val dispatchers: CoroutineDispatchers,
    internal val model: EventModel,
    private val artistsModel: EventArtistsModel,
    private val orwell: TrackingSinks,
) : ViewModel() {

    /**
     * Set to true at the start of loadEvent and cleared once getEvent returns, before the artist
     * lookup runs.
     */
    private val loadingState = MutableStateFlow(false)
    internal val eventState = MutableStateFlow<Event?>(null)
    private val hasArtistsState = MutableStateFlow(false)

    /**
     * For example, loading=true, event=null and hasArtists=false yields UiState(true, null,
     * false); upstream runs only while collected, starting from the default UiState.
     */
    val state = combine(
        loadingState,
        eventState,
        hasArtistsState,
        ::UiState
    ).stateIn(viewModelScope, SharingStarted.WhileSubscribed(), UiState())

    /**
     * With no replay or buffer, emit waits for current collectors, and an effect sent while there
     * are none is dropped.
     */
    internal val effectChannel = MutableSharedFlow<Effect>()
    val effects = effectChannel.asSharedFlow()

    fun loadEvent(eventId: ID, refresh: Boolean = false) {
        loadingState.value = true
        viewModelScope.launch(dispatchers.main) {
            // Runs before getEvent so the fetch below sees the cleared cache.
            if (refresh) {
                model.invalidateCache()
            }
            when (val result = model.getEvent(eventId, false)) {
                is EventResult.Success -> {
                    eventState.value = result.event
                    loadingState.value = false
                    // The artist lookup runs on the io dispatcher after the event is shown;
                    // hasArtists keeps its earlier value until the lookup returns.
                    withContext(dispatchers.io) {
                        val artists = artistsModel.getArtistsInEvent(result.event.id)
                        hasArtistsState.value = artists.isNotEmpty()
                    }
                }
                is EventResult.Error -> {
                    loadingState.value = false
                    // A separate coroutine lets this load finish without waiting for collectors to
                    // take the error.
                    viewModelScope.launch(dispatchers.main) {
                        effectChannel.emit(Effect.Error(result.error))
                    }
                }
            }
        }
    }

    /** Clears the cached event, so the next load fetches it again. */
    suspend fun invalidateCaches() {
        model.invalidateCache()
    }

    data class UiState(
        val loading: Boolean = false,
        val event: Event? = null,
        val hasArtists: Boolean = false
    )

    sealed interface Effect {
        data class Error(val throwable: java.lang.Exception) : Effect
        data class OpenArtist(val artistId: ID) : Effect
        data class OpenSocialProfile(val userName: String) : Effect
        data class OpenEvent(val eventId: ID) : Effect
        data class OpenVenue(val venueId: ID) : Effect
        data class OpenMap(val venue: Venue) : Effect
        data class OpenOrganizerBrand(val organizerBrandId: ID) : Effect
        data class OpenGenre(val genreName: String) : Effect
        data class ShareEvent(val title: String, val url: String) : Effect
    }
}
