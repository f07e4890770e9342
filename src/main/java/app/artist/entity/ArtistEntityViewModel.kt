/*
 * Loads one artist through the repository into a StateFlow of UiState and forwards filter changes
 * to the shared ActiveEventsFilterLogic. init turns the load result into ArtistEntity or Error.
 * Each of the three change methods launches a reload of events for the artist id taken from the
 * state the caller passes in. In the page, these change methods are only reachable once init has
 * produced an ArtistEntity.
 */
package app.artist.entity

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dallaza.android.core.model.artist.ArtistSocialNetworks
import com.dallaza.android.core.model.artist.ArtistTileInfo
import com.dallaza.android.core.model.artist.Genre
import com.dallaza.android.core.model.id.ID
import artist.ArtistRepository as GetArtistUseCase
import app.artist.state.ArtistLoadState
import app.eventlist.ActiveEventsFilterLogic
import app.factory.CoroutineDispatchers
import app.compose.state.FilterItem as EventFilter
import app.listing2.ArtistPageTicketInfo
import app.search.filter.Location as Location2
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ArtistEntityViewModel(
    private val artistRepository: GetArtistUseCase,
    val filters: ActiveEventsFilterLogic,
    private val tracker: CoroutineDispatchers,
) : ViewModel() {

    /**
     * Starts as Uninitialised and changes only through init, to ArtistEntity or Error.
     */
    private val mutableUiState = MutableStateFlow<UiState>(UiState.Uninitialised)
    val uiState: StateFlow<UiState> = mutableUiState.asStateFlow()

    /**
     * Runs in the caller's coroutine, not viewModelScope, so it is cancelled together with the
     * caller's scope.
     */
    suspend fun init(artistId: ID) {
        runCatching {
            // The Error branch throws its cause, so both success and failure end up in the fold
            // below.
            when (val result = artistRepository.updateArtistLocation(artistId, null, null)) { is ArtistLoadState.Success -> result.artist; is ArtistLoadState.Error -> throw result.cause }
        }.fold(
            { artist ->
                mutableUiState.update {
                    // Assume that multiple subsequent events for the same artist are the same
                    if (it is UiState.ArtistEntity && it.artistId == artist.id) {
                        // A non-local return out of init, allowed because update is inline: the
                        // state is left untouched and collectors get no new value. update may
                        // retry the lambda after a concurrent change, so the check always runs
                        // against the latest value. Calling init twice for the same id keeps the
                        // first ArtistEntity.
                        return
                    }

                    // A null social networks value becomes a default-constructed
                    // ArtistSocialNetworks, and a null follower count becomes 0.
                    UiState.ArtistEntity(
                        artistId = artist.id,
                        name = artist.name,
                        imageUrl = artist.avatarUrl,
                        description = artist.description,
                        socialNetworks = artist.socialNetworks ?: ArtistSocialNetworks(),
                        numberOfFollowers = artist.followerCount ?: 0,
                        genres = artist.genres,
                        similarArtists = artist.similarArtists,
                    )
                }
            },
            { error ->
                if (error is CancellationException) throw error
                // Cancellation is rethrown above, so a cancelled load never shows as an Error; a
                // Throwable that is not an Exception is wrapped in one.
                mutableUiState.update {
                    UiState.Error(
                        error = error as? Exception ?: Exception(error),
                    )
                }
            },
        )
    }

    /**
     * Splits the UI value into the filter logic's two parameters. A Period value gives its period
     * and a null date range, a DateRange value gives ArtistPageTicketInfo.Any plus its range, and
     * any other value gives Any and null.
     */
    fun changePeriodFilterValue(
        artist: UiState.ArtistEntity,
        periodFilter: EventFilter.PeriodFilter.PeriodFilterValue,
    ) {
        // Each change launches its own coroutine on viewModelScope and returns at once. Results
        // reach the page through the states of filters, which it collects. Only the changed
        // parameter and the artist id are passed.
        viewModelScope.launch {
            filters.loadAndUpdateStates(
                period = (periodFilter as? EventFilter.PeriodFilter.PeriodFilterValue.Period)?.period
                    ?: ArtistPageTicketInfo.Any,
                dateRange = (periodFilter as? EventFilter.PeriodFilter.PeriodFilterValue.DateRange)?.dateRange,
                artistId = artist.artistId,
            )
        }
    }

    fun changeLocation(artist: UiState.ArtistEntity, location: Location2) {
        viewModelScope.launch {
            filters.loadAndUpdateStates(
                location = location,
                artistId = artist.artistId,
            )
        }
    }

    fun changeShowOnlyEventsWithAvailableTickets(artist: UiState.ArtistEntity, showOnlyAvailable: Boolean) {
        viewModelScope.launch {
            filters.loadAndUpdateStates(
                showOnlyEventsWithAvailableTickets = showOnlyAvailable,
                artistId = artist.artistId,
            )
        }
    }

    /**
     * Uninitialised before any load, Error after a failed load, ArtistEntity after a successful
     * one; the page renders its body only for ArtistEntity.
     */
    sealed interface UiState {
        data object Uninitialised : UiState

        data class Error(
            val error: Exception,
        ) : UiState

        data class ArtistEntity(
            val artistId: ID,
            val name: String,
            val imageUrl: String?,
            val description: String?,
            val socialNetworks: ArtistSocialNetworks,
            val numberOfFollowers: Int,
            val genres: List<Genre>,
            val similarArtists: List<ArtistTileInfo>,
        ) : UiState
    }
}
