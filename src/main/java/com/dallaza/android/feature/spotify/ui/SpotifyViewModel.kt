package com.dallaza.android.feature.spotify.ui

import Td.ArtistCache
import Td.ArtistCache.UnfollowArtistResult.UnfollowArtistFailure
import Td.ArtistCache.UnfollowArtistResult.UnfollowArtistSuccess
import Td.ArtistRepository
import Td.ArtistRepository.FollowArtistResult.FollowArtistFailure
import Td.ArtistRepository.FollowArtistResult.FollowArtistSuccess
import Td.SpotifyArtistsUseCase
import Td.SpotifyArtistsUseCase.SpotifyArtist
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import wd.SpotifyAnalytics
import wl.Orwell
import ze.CoroutineDispatchers
import zl.TrackingEvents.TrackingEventType

class SpotifyViewModel : ViewModel() {

  /**
   * These must all be set before toggleFollowArtist runs, or reading them throws.
   */
  lateinit var loadArtistsUseCase: SpotifyArtistsUseCase
  lateinit var followArtist: ArtistRepository
  lateinit var unfollowArtist: ArtistCache
  lateinit var analytics: SpotifyAnalytics
  lateinit var orwell: Orwell
  lateinit var coroutineDispatchers: CoroutineDispatchers

  val state = MutableStateFlow<ViewState>(ViewState.Idle)

  data class ArtistEntry(
    val artist: SpotifyArtist,
    val loading: Boolean
  )

  sealed class ViewState {
    object Idle : ViewState()
    object Loading : ViewState()
    data class Available(val entries: List<ArtistEntry>) : ViewState()
    data class FatalError(val error: Throwable) : ViewState()
    // This carries the entries so the list stays on screen and toggling still works after a
    // failure.
    data class FollowUnfollowError(
      val entries: List<ArtistEntry>,
      val error: Throwable
    ) : ViewState()
  }

  /**
   * This clears the flag on every entry, not only the toggled one.
   */
  private fun List<ArtistEntry>.clearLoadingFlags() = map { it.copy(loading = false) }

  private fun ViewState.entriesOr(fallback: List<ArtistEntry>) =
    (this as? ViewState.Available)?.entries ?: (this as? ViewState.FollowUnfollowError)?.entries ?: fallback

  /** Toggle the follow status of the artist specified by [artistId] */
  fun toggleFollowArtist(artistId: String) {

    // Get the current entries from either the available or follow error state. If in any other
    // state, just return immediately.
    val entries = (state.value as? ViewState.Available)?.entries
      ?: (state.value as? ViewState.FollowUnfollowError)?.entries
      ?: return

    // Get the artist matching the ID provided. If none found, bail.
    val artist = entries.firstOrNull { it.artist.id == artistId }?.artist ?: return

    // Tracking based on if we're going to follow or unfollow
    if (artist.following) orwell.events.trackUnfollowArtist()
    else orwell.events.trackArtist(TrackingEventType.ConnectSpotifyArtists, artist.id, artist.name)

    // Each write below works from the entries state holds at the time of that write, falling back
    // to the entries captured when the call was made.
    viewModelScope.launch(coroutineDispatchers.computation) {
      // Show loading state
      state.update { current ->
        ViewState.Available(current.entriesOr(entries).map { it.copy(loading = it.artist.id == artistId) })
      }

      // Follow or unfollow the artist
      val (successResult, errorResult) = withContext(coroutineDispatchers.io) {
        if (!artist.following) followArtist(artist.id).let { result ->
          when (result) {
            is FollowArtistSuccess -> result.following to null
            is FollowArtistFailure -> null to result.error
          }
        }
        else unfollowArtist(artist.id).let { result ->
          when (result) {
            is UnfollowArtistSuccess -> result.following to null
            is UnfollowArtistFailure -> null to result.error
          }
        }
      }

      when {
        // An error wins over a success value. Entries keep their old follow flags, so the same
        // artist can be toggled again from this state.
        errorResult != null -> { // Show the error state
          state.update { current ->
            ViewState.FollowUnfollowError(
              entries = current.entriesOr(entries).clearLoadingFlags(),
              error = errorResult
            )
          }
        }
        // The new flag is the old one flipped, not the value the call returned, which is only
        // checked for being non-null. An artist with following = false shows true afterwards.
        successResult != null -> { // Show the success state, clear the loading flags and toggle the follow state of the artist
          state.update { current ->
            ViewState.Available(
              entries = current.entriesOr(entries).clearLoadingFlags().map { entry ->
                entry.copy(
                  artist = entry.artist.copy(
                    following = if (entry.artist.id == artistId) !artist.following else entry.artist.following
                  )
                )
              }
            )
          }
        }
      }
    }
  }
}
