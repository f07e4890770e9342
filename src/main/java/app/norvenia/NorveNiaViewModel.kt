/*
 * Keeps the screen state and a cached genre list as state flows and loads both on creation. Reload
 * marks the current state as loading, fetches highlighted genre tags once, then asks the
 * repository for blocks and publishes a feed or error state. Banner dismissals and follow toggles
 * end in another reload on the main dispatcher; following a genre edits state directly.
 */
package app.norvenia

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import analytics.AnalyticsSource
import app.artist.state.BlocksState
import app.artist.usecase.ArtistSearchUseCase
import app.browse.usecase.GetTags
import app.factory.CoroutineDispatchers
import app.listing2.EntityType
import app.listing2.FeedBlock
import app.listing2.GenreTag as GenreTag2
import app.tracking2.TrackingSinks
import spotify.SpotifyConnectDismissStore
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.tracking.source.Spotify
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class NorveNiaViewModel(
    private val dispatchers: CoroutineDispatchers,
    private val artistsRepository: ArtistSearchUseCase,
    private val tracker: SpotifyConnectDismissStore,
    private val genreRepository: GetTags,
    private val orwell: TrackingSinks,
) : ViewModel() {

    /**
     * Starts as an empty feed with loading true and no follow prompt, so observers see loading
     * until the first reload replaces it.
     */
    private val mutableState =
        MutableStateFlow<NorveNiaUiState>(
            NorveNiaUiState.NorveNia(emptyList(), false, null, true)
        )
    val state: StateFlow<NorveNiaUiState> = mutableState.asStateFlow()

    /**
     * Stays empty until the first successful tag fetch; getGenreTagsOnce uses emptiness to decide
     * whether to fetch.
     */
    private val mutableGenres =
        MutableStateFlow<List<GenreTag2>>(emptyList())
    val genres: StateFlow<List<GenreTag2>> = mutableGenres.asStateFlow()

    init {
        reload()
    }

    fun onFeedBannerDismiss(action: String) {
        viewModelScope.launch(dispatchers.main) {
            // Only the Spotify connect banner is tracked and remembered as dismissed; any other
            // action just reloads.
            if (action == "Connect Spotify") {
                Spotify.trackSpotifyConnectDismissed(
                    spotifyEvents = orwell.spotify,
                    location = Spotify.ConnectLocation.norveNiaPage,
                )
                tracker.markDismissed(AnalyticsSource.NorveNia)
            }
            // Called without a genre, so the new state has no selected genre id.
            reload()
        }
    }

    fun onSelectedGenreFollowed(current: NorveNiaUiState.NorveNia, genreId: ID) {
        viewModelScope.launch {
            // Marks the matching genre as followed in the cached list so later reloads keep the
            // follow prompt hidden for it.
            mutableGenres.value = mutableGenres.value.map {
                if (it.id == genreId) it.copy(isFollowedByViewer = true) else it
            }
            mutableState.value = current.copy(displayFollowGenre = false)
        }
    }

    /**
     * Follows an artist of the feed that the viewer does not follow, or unfollows one they do, then
     * loads the page again so its tiles show the server's answer.
     */
    fun onFollowToggled(artistId: ID) {
        // The snapshot is taken before launching; an error state ignores the toggle.
        val current = mutableState.value as? NorveNiaUiState.NorveNia ?: return
        // An id that no artist tile holds counts as not followed, so the else branch runs.
        val followed = current.blocks.filterIsInstance<FeedBlock.ArtistBlock>()
            .flatMap { it.artistTiles }.any { it.id == artistId && it.isFollowedByUser }
        viewModelScope.launch(dispatchers.main) {
            if (followed) artistsRepository.repository.fetchArtistsByIds(listOf(artistId))
            else artistsRepository.repository.fetchArtists(listOf(artistId))
            reload(current.selectedGenreId)
        }
    }

    fun reload(genreId: ID? = null) {
        viewModelScope.launch(dispatchers.main) {
            // Keeps the current variant and its data while flagging loading, so an error stays
            // visible until the fetch settles.
            run {
                when (val state = mutableState.value) {
                    is NorveNiaUiState.Error -> {
                        mutableState.value = NorveNiaUiState.Error(
                            cause = state.cause,
                            selectedGenreId = state.selectedGenreId,
                            loading = true
                        )
                    }

                    is NorveNiaUiState.NorveNia -> {
                        mutableState.value = state.copy(loading = true)
                    }
                }
            }
            getGenreTagsOnce()
            // The prompt shows only when the genre is in the cached list and not yet followed; an
            // unknown genre gives false.
            when (val result = artistsRepository.repository.unfollowArtist(genreId)) {
                is BlocksState.Success -> mutableState.value = NorveNiaUiState.NorveNia(
                    blocks = result.blocks,
                    selectedGenreId = genreId,
                    displayFollowGenre = genres.value.find { it.id == genreId }
                        ?.let { !it.isFollowedByViewer } ?: false,
                    loading = false,
                )

                is BlocksState.Error -> mutableState.value = NorveNiaUiState.Error(
                    cause = result.cause,
                    selectedGenreId = genreId,
                    loading = false
                )
            }
        }
    }

    private suspend fun getGenreTagsOnce() {
        // A failed or empty fetch leaves the list empty, so the next reload tries again.
        if (genres.value.isEmpty()) {
            genreRepository.fetchTags(
                onlyHighlighted = true,
                tagType = EntityType.GENRE
            ).onSuccess { mutableGenres.value = it }
        }
    }
}
