/*
 * Holds the artist list for the onboarding follow step as a StateFlow that starts as Uninitialised
 * and is exposed read-only through getState. filterArtistTiles fetches artists grouped by genre,
 * keeps those whose genre tag was selected, turns them into tiles and publishes them. An error, or
 * no matching artist, falls through to fetchArtists. fetchArtists loads the general artist list on
 * the io dispatcher and publishes either Artists or Error. Nothing here sets the state back to
 * Uninitialised.
 */
package app.onboarding2

import app.artist.state.ArtistsByGenreState
import app.artist.state.ArtistsFetchState
import app.artist.usecase.GetArtistsByGenresUseCase
import app.factory.CoroutineDispatchers
import app.onboarding.usecase.GetViewerFavoriteTagsImpl
import app.search.filter.SimplifiedGenreTag
import app.viewmodel.BaseViewModel
import artist.ArtistRepository
import com.dallaza.android.core.model.artist.ArtistTileInfo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext

class OnboardingStepSpotifyViewModel2(
  artistRepository: ArtistRepository,
  followedArtistsRepository: GetArtistsByGenresUseCase,
  spotifyRepository: GetViewerFavoriteTagsImpl,
  dispatcherProvider: CoroutineDispatchers
) : BaseViewModel() {
  private val artistRepository: ArtistRepository
  private val dispatcherProvider: CoroutineDispatchers

  private val followedArtistsRepository: GetArtistsByGenresUseCase

  private val mutableState: MutableStateFlow<State>
  private val spotifyRepository: GetViewerFavoriteTagsImpl?

  private val state: StateFlow<State>
  init {
    this.artistRepository = artistRepository
    this.followedArtistsRepository = followedArtistsRepository
    this.spotifyRepository = spotifyRepository
    this.dispatcherProvider = dispatcherProvider
    mutableState = MutableStateFlow<State>(State.Uninitialised)
    // Read-only view of mutableState handed out by getState, so only this class can change the
    // state.
    state = mutableState.asStateFlow()
  }

  fun getState(): StateFlow<State> {
    return state
  }

  // Keeps the first 50 artists, ordered by follower count
  private fun List<ArtistTileInfo>.sortByFollowers(): List<ArtistTileInfo> {
    return toList().take(50).sortedWith(FollowerCountComparator())
  }

  suspend fun filterArtistTiles(genreTags: List<SimplifiedGenreTag>) {
    when (val result = followedArtistsRepository.execute()) {
      is ArtistsByGenreState.Success -> {
        // Example: tags with ids 3 and 9 keep only the genre groups whose tagId is 3 or 9. Their
        // artists are merged into one list, and a missing followerCount becomes 0.
        val selectedGenreIds = genreTags.map { it.id }
        val artistTiles = result.artistsByGenres
          .filter { selectedGenreIds.contains(it.tagId) }
          .flatMap { it.artists }
          .map { artist ->
            ArtistTileInfo(
              artist.id,
              artist.name,
              artist.avatarUrl,
              artist.numberOfUpcomingEvents,
              artist.isFollowedByUser,
              artist.followerCount ?: 0
            )
          }
          .sortByFollowers()
        // Fall back to the general artist list when no genre matched
        if (artistTiles.isEmpty()) {
          fetchArtists()
        } else {
          mutableState.emit(State.Artists(artistTiles))
        }
      }
      is ArtistsByGenreState.Error -> {
        fetchArtists()
      }
    }
  }

  suspend fun fetchArtists() {
    val result = withContext(dispatcherProvider.io) {
      artistRepository.fetchArtists(null, null, true)
    }
    // Success publishes the fetched artists as they are, without the genre filter or the follower
    // sort. Error publishes State.Error, which makes the screen skip the step.
    when (result) {
      is ArtistsFetchState.Success -> mutableState.emit(State.Artists(result.artists))
      is ArtistsFetchState.Error -> mutableState.value = State.Error
    }
  }

  sealed interface State {
    data class Artists(val artists: List<ArtistTileInfo>) : State

    /**
     * Error state.
     */
    data object Error : State

    data object Uninitialised : State
  }
}
