package account.following

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.account.usecase.GetFollowedVenuesImpl
import app.artist.state.ArtistsFetchState
import app.artist.state.ArtistsListState
import app.factory.CoroutineDispatchers
import artist.ArtistRepository
import com.dallaza.android.core.model.artist.Genre
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * View model of UserFollowingScreen (the Account tab's "Following" row): loads, one step after
 * another, the artists the user follows, recommended artists (the top artists not yet followed)
 * and the venues the user follows. UserFollowingScreen starts each step when uiState.state enters
 * its LOADING_* value. Following/unfollowing an artist goes through the artist repository.
 */
class DeepLinkResolver(
    private val artistRepository: ArtistRepository,
    private val getFollowedVenues: GetFollowedVenuesImpl,
    private val dispatchers: CoroutineDispatchers,
) : ViewModel() {

    enum class UserFollowingState { LOADING_ARTISTS, LOADING_RECOMMENDATIONS, LOADING_FOLLOWED_VENUES, LOADED, ERROR }

    data class UserFollowingUiState(
        val state: UserFollowingState = UserFollowingState.LOADING_ARTISTS,
        val artistItems: List<FollowedArtistItem> = emptyList(),
        /** Follows the user has archived; no data source serves them, so this stays empty. */
        val archivedArtistItems: List<FollowedArtistItem> = emptyList(),
        val recommendedArtistItems: List<FollowedArtistItem> = emptyList(),
        val venueItems: List<FollowedArtistItem> = emptyList(),
        /** Followed genres; no data source serves them, so this stays empty. */
        val genreItems: List<Genre> = emptyList(),
        /** Set when there is nothing to show (error or no follows at all). */
        val promptProps: EmptyPromptProps? = null,
        val justSpotifyConnected: Boolean = false,
        val showAddArtist: Boolean = true,
    )

    private val mutableUiState = MutableStateFlow(UserFollowingUiState())
    val uiState: StateFlow<UserFollowingUiState> = mutableUiState.asStateFlow()

    /** Becomes true when the screen should close itself (see [close]). */
    private val mutableIsFollowed = MutableStateFlow<Boolean?>(null)
    val isFollowed: StateFlow<Boolean?> = mutableIsFollowed.asStateFlow()

    fun loadArtists() {
        viewModelScope.launch(dispatchers.main) {
            val result = withContext(dispatchers.io) { artistRepository.fetchFollowedArtists() }
            mutableUiState.value = when (result) {
                is ArtistsListState.Success -> mutableUiState.value.copy(
                    artistItems = result.artists.map { FollowedArtistItem.artist(it) },
                    state = UserFollowingState.LOADING_RECOMMENDATIONS,
                )
                is ArtistsListState.Error -> mutableUiState.value.copy(
                    state = UserFollowingState.ERROR,
                    promptProps = EmptyPromptProps.Error,
                )
            }
        }
    }

    fun loadRecommendations() {
        viewModelScope.launch(dispatchers.main) {
            val result = withContext(dispatchers.io) { artistRepository.fetchTopArtists() }
            // Recommendations are optional: a failure just shows none.
            val followed = mutableUiState.value.artistItems.map { it.id }.toSet()
            mutableUiState.value = mutableUiState.value.copy(
                recommendedArtistItems = (result as? ArtistsFetchState.Success)?.artists
                    ?.filter { !it.isFollowedByUser && it.id !in followed }
                    ?.map { FollowedArtistItem.artist(it) }
                    .orEmpty(),
                state = UserFollowingState.LOADING_FOLLOWED_VENUES,
            )
        }
    }

    fun loadFollowedVenues() {
        viewModelScope.launch(dispatchers.main) {
            val result = withContext(dispatchers.io) { getFollowedVenues.execute() }
            val state = mutableUiState.value
            val venues = result.getOrNull()?.map { FollowedArtistItem.venue(it) }
            mutableUiState.value = if (venues == null) {
                state.copy(state = UserFollowingState.ERROR, promptProps = EmptyPromptProps.Error)
            } else {
                state.copy(
                    venueItems = venues,
                    state = UserFollowingState.LOADED,
                    promptProps = if (venues.isEmpty() && state.artistItems.isEmpty()) EmptyPromptProps.NothingFollowed else null,
                )
            }
        }
    }

    /** Starts the loading steps again from the followed artists. */
    fun retry() {
        mutableUiState.value = UserFollowingUiState()
    }

    /** Follows or unfollows the artist of [item], then reloads the lists. */
    fun toggleFollow(item: FollowedArtistItem) {
        if (item.kind == FollowedArtistItem.Kind.VENUE) return
        viewModelScope.launch(dispatchers.main) {
            withContext(dispatchers.io) {
                // fetchArtists is the follow mutation, fetchArtistsByIds the unfollow mutation.
                if (item.isFollowed) artistRepository.fetchArtistsByIds(listOf(item.id))
                else artistRepository.fetchArtists(listOf(item.id))
            }
            retry()
        }
    }

    /** Asks UserFollowingScreen to close. */
    fun close() {
        mutableIsFollowed.value = true
    }
}
