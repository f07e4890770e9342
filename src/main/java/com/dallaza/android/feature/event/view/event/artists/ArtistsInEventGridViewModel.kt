/*
 * Backs a grid of an event's artists. Creating the view model starts the load on the IO path. The
 * screen reads one-shot live events for list items, grid items, the title and errors.
 * createArtistItem maps an Artist to a grid item whose clicks hold this view model.
 */
package com.dallaza.android.feature.event.view.event.artists

import viewmodel.BaseViewModel
import tasks.ViewModelTask
import login.LogIn
import auth.LogInState
import common.SingleLiveEvent
import models.ArtistsModel
import models.EventModel
import android.content.Context
import clicks.ArtistAvatarClick
import clicks.ArtistFollowClick
import com.dallaza.android.core.model.artist.Artist
import com.dallaza.android.feature.event.R
import items.ArtistGridItem
import items.ListItem
import tracking.Orwell
import coroutines.CoroutineDispatchers

class ArtistsInEventGridViewModel(
    val context: Context,
    val dispatchers: CoroutineDispatchers,
    val model: EventModel,
    val artistsModel: ArtistsModel,
    logIn: LogIn,
    val orwell: Orwell
) : BaseViewModel() {

    /**
     * Stored under the narrower LogInState type; the assignment compiles only because LogIn is a
     * LogInState.
     */
    val logIn: LogInState = logIn

    val artistItems = SingleLiveEvent<List<ListItem>>()
    val artistGridItems = SingleLiveEvent<List<ListItem>>()
    val title = SingleLiveEvent<String>()
    val error = SingleLiveEvent<Throwable>()

    init {
        // Loads the artists of the event as soon as the view model is created
        launchIO(ViewModelTask(5, this))
    }

    /**
     * The upcoming-events count is both the plural selector and the format argument, so 1 picks
     * the singular text and 3 picks the plural text with 3 filled in.
     */
    fun createArtistItem(
        artist: Artist,
        enabled: Boolean
    ) = ArtistGridItem(
        id = "ARTIST_${artist.id}",
        name = artist.name,
        imageUrl = artist.avatarUrl,
        upcomingEvents = context.resources.getQuantityString(
            R.plurals.artists_upcoming_events,
            artist.numberOfUpcomingEvents,
            artist.numberOfUpcomingEvents
        ),
        isFollowed = artist.isFollowedByUser,
        enabled = true,
        isLogInPlaceholder = false,
        isFollowPlaceholder = enabled,
        followClick = ArtistFollowClick(artist, this),
        artistAvatarClick = ArtistAvatarClick(enabled, this, artist)
    )
}
