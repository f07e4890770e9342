/*
 * Holds the live data for an artists-in-event grid and builds one follow card per artist. From
 * construction on, errors emitted by the artists model's relay are forwarded to errors. A card
 * click publishes the artist id to selectedArtistId unless a follow is in progress. A button click
 * launches artistsModel.followArtist on the io dispatcher within viewModelScope.
 */
package com.dallaza.android.feature.event_v2.view.event.artists

import androidx.lifecycle.viewModelScope
import com.dallaza.android.core.model.artist.Artist
import app.android.common.ui.base.BaseViewModel
import app.android.common.ui.list.ArtistFollowCardItem
import app.android.common.ui.list.ArtistFollowCardItem.FollowStatus
import app.android.common.ui.list.ListItem
import app.android.common.ui.list.text.ArtistNameText
import app.android.common.ui.list.text.UpcomingEventsText
import app.android.common.feature.event.R
import app.android.common.feature.event.model.ArtistsModel
import app.android.common.feature.event.model.EventModel
import app.android.common.live.EventLiveData
import app.android.common.analytics.tracking.events.Tracker
import app.android.common.coroutines.Dispatchers
import io.reactivex.functions.Consumer
import kotlinx.coroutines.launch

internal class ArtistsInEventGridViewModel(
    private val dispatchers: Dispatchers,
    private val model: EventModel,
    private val artistsModel: ArtistsModel
) : BaseViewModel() {

    /**
     * Must be assigned before first read, or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var tracker: Tracker

    val artists = EventLiveData<List<ListItem>>()

    val artistItems = EventLiveData<List<ListItem>>()

    val selectedArtistId = EventLiveData<String>()

    val errors = EventLiveData<Throwable>()

    init {
        // Pipe model errors into live data
        addDisposable {
            artistsModel.errorsRelay
                .subscribe(
                    Consumer {
                        // postValue can be called from any thread, so the relay's emitting thread
                        // does not matter.
                        errors.postValue(it)
                    }
                )
        }
    }

    /**
     * isProcessing outranks the follow flag: an artist already followed still shows PROGRESS while
     * processing. The id is prefixed, so an artist with id 42 gets the item id ARTIST_42.
     */
    fun createArtistCard(artist: Artist, isProcessing: Boolean): ListItem =
        ArtistFollowCardItem(
            id = "ARTIST_${artist.id}",
            name = ArtistNameText(artist.name),
            imageUrl = artist.avatarUrl,
            upcomingEvents = UpcomingEventsText(
                R.plurals.n_upcoming_events,
                artist.numberOfUpcomingEvents,
                artist.numberOfUpcomingEvents
            ),
            followStatus = when {
                isProcessing -> FollowStatus.PROGRESS
                artist.isFollowedByUser -> FollowStatus.FOLLOWING
                else -> FollowStatus.NOT_FOLLOWING
            },
            onCardClicked = {
                if (!isProcessing) {
                    selectedArtistId.value = artist.id
                }
            },
            onButtonClicked = {
                viewModelScope.launch(dispatchers.io) {
                    // followArtist's result is not read here, and this card is not rebuilt by this
                    // call.
                    artistsModel.followArtist(artist)
                }
            },
            backgroundId = R.drawable.ripple_artist_card_bg,
            enabled = true
        )
}
