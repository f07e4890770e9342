/*
 * Loads a user's Spotify artists and lets them follow or unfollow each one, with the screen state
 * held in uiState. uiState starts at Loading, and fetchArtistsFromSpotify replaces it with Empty,
 * Available or FatalError. After a load, toggleFollowArtist works on the list inside Available or
 * FollowUnfollowError and marks the row it is changing. Network calls run on the io dispatcher and
 * their results are written back to uiState from the launching coroutine. Clicks, syncs and
 * failures are each reported to orwell.
 */
package app.spotify2

import kotlinx.coroutines.CoroutineScope
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.events.PageTrackingEvents
import app.artist.state.ArtistsState
import app.artist.state.FollowState
import app.artist.state.FollowUpdateState
import app.artist.state.ArtistFromSpotify as SpotifyArtist
import app.artist.usecase.CanvasDrawScopeAdapter
import app.artist.usecase.RemoveTagsFromFavoritesUseCase
import app.connect.SpotifyLoginLauncher
import app.deeplink.FeatureFlag2
import app.deeplink.FeatureToggles
import app.factory.CoroutineDispatchers
import app.cache.OnboardingCache
import app.permissions.AppPermissionType
import app.spotify2.SpotifyViewModel.ArtistListState.Available
import app.spotify2.SpotifyViewModel.ArtistListState.Empty
import app.spotify2.SpotifyViewModel.ArtistListState.FatalError
import app.spotify2.SpotifyViewModel.ArtistListState.FollowUnfollowError
import app.spotify2.SpotifyViewModel.ArtistListState.Loading
import app.tracking2.TrackingSinks
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.core.usecases.login.NotLoggedInException
import com.dallaza.android.tracking.source.Spotify
import fetch.Fetcher
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import spotify.SpotifyArtistsRepository
import spotify.SpotifyConnectDismissStore

class SpotifyViewModel : ViewModel() {

    @Inject lateinit var getArtistsFromSpotify: SpotifyArtistsRepository
    @Inject lateinit var followArtists: RemoveTagsFromFavoritesUseCase
    @Inject lateinit var unfollowArtists: CanvasDrawScopeAdapter
    @Inject lateinit var onboardingCache: OnboardingCache
    @Inject lateinit var orwell: TrackingSinks
    @Inject lateinit var coroutineDispatchers: CoroutineDispatchers
    @Inject lateinit var spotifyConnect: SpotifyConnectDismissStore
    @Inject lateinit var featureFlagConfig: FeatureToggles
    @Inject lateinit var logInGuard: Fetcher
    @Inject lateinit var spotifyLoginLauncher: SpotifyLoginLauncher
    @Inject lateinit var listingComposables: CoroutineScope

    /**
     * One row of the list; each toggle sets loading only on the row whose follow request is in
     * flight.
     */
    data class ArtistEntry(val artist: SpotifyArtist, val loading: Boolean)

    /**
     * FollowUnfollowError keeps the list on screen next to the failure, while FatalError replaces
     * it; only Available and FollowUnfollowError carry rows that toggleFollowArtist can act on.
     */
    sealed class ArtistListState {
        data class Available(val entries: ArrayList<ArtistEntry>) : ArtistListState()
        data class FollowUnfollowError(val entries: ArrayList<ArtistEntry>, val error: Exception) : ArtistListState()
        object Empty : ArtistListState()
        object Loading : ArtistListState()
        data class FatalError(val error: Throwable) : ArtistListState()
    }

    val uiState = MutableStateFlow<ArtistListState>(Loading)

    /** The running login-and-load job; the sheet cancels it before a fresh login. */
    var job: Job? = null

    /**
     * Builds a new list with every row's loading flag reset and leaves the input untouched; it is
     * applied before the outcome of a follow request is published.
     */
    private fun clearLoadingStates(list: List<ArtistEntry>): ArrayList<ArtistEntry> =
        list.mapTo(arrayListOf()) { it.copy(loading = false) }

    fun toggleFollowArtist(artistId: ID) {
        // Toggling needs a loaded list: in Loading, Empty or FatalError the call returns with no
        // effect, and so does an id that is not in the list on the next line.
        val entries = (uiState.value as? Available)?.entries ?: (uiState.value as? FollowUnfollowError)?.entries ?: return
        val entry = entries.find { it.artist.id == artistId } ?: return
        val artist = entry.artist

        // The click is tracked from the state before the request, so a followed artist logs an
        // unfollow click even if the request later fails.
        if (artist.isFollowedByUser) {
            orwell.artistFollow.trackArtistUnfollowClicked(
                artist, PageTrackingEvents.PageTrackingType.EventInfoPage,
                artist.id.raw, artist.name, null
            )
        } else {
            orwell.artistFollow.trackArtistFollowClicked(
                artist, PageTrackingEvents.PageTrackingType.EventInfoPage,
                artist.id.raw, artist.name, null
            )
        }

        viewModelScope.launch(coroutineDispatchers.main) {
            // Rows are copied rather than changed in place, so the entries snapshot keeps its
            // original flags and can still serve as the fallback list below.
            val loadingEntries = entries.mapTo(arrayListOf()) {
                it.copy(loading = it.artist.id == artistId)
            }
            // Publishing Available here also clears any earlier FollowUnfollowError while the
            // request runs.
            uiState.value = Available(loadingEntries)

            // Pair of (new follow state, error); exactly one of them is set
            val result = withContext(coroutineDispatchers.io) {
                // The choice uses the captured entry, not the latest state: an artist who is not
                // followed goes to the follow use case, and a followed one goes to the unfollow
                // use case.
                val artistFollowed = entry.artist.isFollowedByUser
                if (!artistFollowed) {
                    when (val result = followArtists.api.fetchArtists(listOf(artistId))) {
                        is FollowState.Completed -> Pair(result.followedByUser, null)
                        is FollowState.Error -> Pair(null, result.cause)
                    }
                } else {
                    when (val result = unfollowArtists.api.fetchArtistsByIds(listOf(artistId))) {
                        is FollowUpdateState.Completed -> Pair(result.followedByUser, null)
                        is FollowUpdateState.Error -> Pair(null, result.cause)
                    }
                }
            }

            val (followed, error) = result
            // uiState is read again because another toggle may have published a newer list while
            // this request waited; the snapshot is used only if the state is no longer one of the
            // two list variants.
            val latest = (uiState.value as? Available)?.entries
                ?: (uiState.value as? FollowUnfollowError)?.entries ?: entries
            when {
                error != null -> {
                    val clearedList = clearLoadingStates(latest)
                    uiState.value = FollowUnfollowError(clearedList, error)
                }
                // The returned follow value is only checked for being non-null. The row's flag is
                // then flipped from its current value, so a followed artist becomes unfollowed and
                // an unfollowed one becomes followed.
                followed != null -> {
                    val clearedList = clearLoadingStates(latest)
                    val toggledList = clearedList.map { e ->
                        val b = e.artist
                        var follow = b.isFollowedByUser
                        if (b.id == artistId) follow = !follow
                        e.copy(
                            artist = b.copy(isFollowedByUser = follow)
                        )
                    }
                    uiState.value = Available(toggledList.mapTo(arrayListOf()) { it })
                }
            }
        }
    }

    fun fetchArtistsFromSpotify(source: Spotify.ConnectLocation, token: String) {
        job = viewModelScope.launch {
            try {
                // The trailing lambda throws NotLoggedInException; when Fetcher calls it, the
                // catch below turns it into FatalError before the repository is asked for
                // anything.
                logInGuard.fetch(onSuccess = {}) { throw NotLoggedInException() }
                when (val result = withContext(coroutineDispatchers.io) {
                    // The second argument is the SpotifyFollowAll toggle, read with true as its
                    // default.
                    getArtistsFromSpotify.fetchArtists(
                        token,
                        featureFlagConfig.isEnabled(FeatureFlag2.SpotifyFollowAll, default = true)
                    )
                }) {
                    is ArtistsState.Success -> {
                        // On success the connection is recorded and the SpotifyConnect onboarding
                        // prompt is marked seen, even when no artists come back.
                        spotifyConnect.setSpotifyConnected(isConnected = true)
                        val entries = result.artists.mapTo(arrayListOf()) { ArtistEntry(it, loading = false) }
                        onboardingCache.markSeen(AppPermissionType.SpotifyConnect)
                        // Zero artists gives Empty rather than Available holding an empty list.
                        uiState.value = if (entries.isEmpty()) Empty else Available(entries)
                        orwell.spotify.artistSpotifyConnectSynced(source, source.name)
                    }
                    is ArtistsState.Error -> throw result.cause
                }
            } catch (error: Throwable) {
                // Every failure caught here is tracked and then published as FatalError. That
                // covers the login check, a repository error rethrown above and anything else
                // thrown in the try.
                orwell.spotify.artistSpotifyConnectFailed(source, source.name)
                uiState.value = FatalError(error)
            }
        }
    }
}
