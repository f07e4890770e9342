/*
 * Loads the signed-in user's followed artists and turns them into list items, with a placeholder
 * for an empty result and follow toggles on each item. refreshOrLogIn either fetches right away or
 * starts a login whose success calls refreshOrLogIn again. Results are kept in artists and posted
 * through artistItems and emptyState. Failures from fetching, login or following are wrapped in
 * Event and set on error. Each item's callback records an analytics event before calling follow or
 * unfollow on the io dispatcher.
 */
package com.dallaza.android.feature.artist.following

import analytics.Orwell
import android.content.Context
import androidx.compose.material3.Text
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dallaza.android.core.model.artist.Artist
import com.dallaza.android.feature.artist.R
import coroutines.CoroutineDispatchers
import kotlinx.coroutines.launch
import listitems.ArtistItem
import listitems.DividerItem
import listitems.ListItem
import livedata.Event
import livedata.SingleLiveEvent
import login.LogIn
import state.HasLoading
import text.PluralText
import text.ResourceText
import tracking.Tracker
import tracking.TrackingEvents
import usecases.FollowArtist
import usecases.GetFollowedArtists
import usecases.UnfollowArtist
import user.UserManager
import viewmodel.BaseViewModel

class FollowingViewModel(
    private val context: Context,
    private val getFollowedArtists: GetFollowedArtists,
    private val followArtist: FollowArtist,
    private val unfollowArtist: UnfollowArtist,
    private val coroutineDispatchers: CoroutineDispatchers,
    private val userManager: UserManager,
    private val logIn: LogIn,
    private val orwell: Orwell
) : BaseViewModel(), HasLoading {

    val artistItems = SingleLiveEvent<List<ListItem>>()
    val artistListState = SingleLiveEvent<List<ListItem>>()
    val emptyState = SingleLiveEvent<Boolean>()
    val unfollowedArtistId = SingleLiveEvent<String>()
    val refreshing = MutableLiveData<Boolean>()
    override val loading = MutableLiveData<Boolean>()
    override val error = MutableLiveData<Event<Throwable>>()

    /**
     * Holds the last successful fetch. Toggling an item's follow state does not update it.
     */
    var artists: List<Artist> = emptyList()

    fun refreshOrLogIn() {
        if (userManager.isLoggedIn()) {
            // Running on the main dispatcher lets onSuccess and onFailure assign LiveData values
            // directly with value.
            viewModelScope.launch(coroutineDispatchers.main) {
                runCatching { getFollowedArtists() }
                    .onSuccess { followedArtists ->
                        artists = followedArtists
                        showArtists(followedArtists)
                    }
                    .onFailure { error.value = Event(it) }
            }
        } else {
            // Retry once the user has logged in.
            disposables.add(
                logIn(Tracker.TrackerTrigger.DorsaVel, false)
                    .subscribe({ refreshOrLogIn() }, { error.value = Event(it) })
            )
        }
    }

    /**
     * An empty result posts a single divider item carrying the empty-list text, so artistItems is
     * never posted as an empty list. emptyState tells observers which case applies. Items built
     * here always have isNew false.
     */
    private fun showArtists(artists: List<Artist>) = if (artists.isEmpty()) {
        artistItems.post(listOf(DividerItem("EMPTY") { Text(stringResource(R.string.artist_emptyList)) }))
        emptyState.post(true)
    } else {
        artistItems.post(artists.map { toUiModel(it, false) })
        emptyState.post(false)
    }

    private fun toUiModel(artist: Artist, isNew: Boolean) = ArtistItem(
        id = artist.id,
        name = artist.name,
        image = artist.avatarUrl,
        upcomingEvents = when (artist.numberOfUpcomingEvents) {
            // Zero upcoming events uses a fixed string. Any other count goes to the plural
            // resource, with the count as both the format argument and the quantity. For example,
            // 3 picks the form for 3 and formats 3 into it.
            0 -> ResourceText(R.string.artist_follow_item_noEvents)
            else -> PluralText(
                arrayOf<Any>(artist.numberOfUpcomingEvents),
                R.plurals.artist_follow_item_events,
                artist.numberOfUpcomingEvents
            )
        }.get(context).toString(),
        isFollowedByUser = artist.isFollowedByUser,
        isNew = isNew,
        onFollowedChanged = {
            if (artist.isFollowedByUser) {
                // The follow state checked here, and again below, is the one captured when this
                // item was built.
                orwell.events.trackUnfollow()
            } else {
                TrackingEvents.trackFollow(
                    orwell.events,
                    TrackingEvents.TrackingEventType.AccountFollowingPage,
                    artist.id,
                    artist.name
                )
            }
            viewModelScope.launch(coroutineDispatchers.io) {
                // This runs on the io dispatcher, so failures are posted with postValue rather
                // than set with value.
                runCatching {
                    if (artist.isFollowedByUser) unfollowArtist(artist) else followArtist(artist)
                }
                    .onFailure {
                        error.postValue(Event(it))
                    }
            }
        },
        onUnfollowed = { unfollowedArtistId.post(artist.id) }
    )
}
