/*
 * Keeps a genre's artists and republishes them as list items through ArtistListViewModel, which
 * receives the remaining constructor dependencies. setArtists stores the list and posts the
 * converted items. updateFollowState changes only the stored copy, and refresh posts that copy
 * again so the new follow state shows.
 */
package com.dallaza.android.feature.artist.genres

import analytics.Orwell
import android.content.Context
import androidx.lifecycle.MutableLiveData
import artistlist.ArtistListViewModel
import com.dallaza.android.core.model.artist.Artist
import com.dallaza.android.core.model.artist.SimilarArtist
import coroutines.CoroutineDispatchers
import livedata.Event
import livedata.SingleLiveEvent
import login.LogIn
import usecases.FollowArtist
import usecases.GetGenre
import usecases.UnfollowArtist

class GenreViewModel(
    context: Context,
    private val getGenre: GetGenre,
    followArtist: FollowArtist,
    unfollowArtist: UnfollowArtist,
    orwell: Orwell,
    logIn: LogIn,
    coroutineDispatchers: CoroutineDispatchers
) : ArtistListViewModel(context, followArtist, unfollowArtist, orwell, logIn, coroutineDispatchers) {

    override val loading = MutableLiveData<Boolean>()
    override val error = MutableLiveData<Event<Throwable>>()

    val artistIdEvents = SingleLiveEvent<String>()
    var artists: List<Artist> = emptyList()

    override fun updateFollowState(artistId: String, isFollowedByUser: Boolean) {
        // Every artist whose id matches gets a copy with the new flag, and the others are kept as
        // is. An unknown id leaves the contents unchanged.
        artists = artists.map { if (it.id == artistId) it.copy(isFollowedByUser = isFollowedByUser) else it }
    }

    override fun refresh() {
        setArtists(artists)
    }

    fun setArtists(artists: List<Artist>) = with(artists) {
        this@GenreViewModel.artists = this
        // Each Artist is repackaged as a SimilarArtist for toUiModel, always with isNew false.
        artistItems.post(map {
            toUiModel(
                SimilarArtist(it.id, it.name, it.avatarUrl, it.isFollowedByUser, it.numberOfUpcomingEvents),
                false
            )
        })
    }
}
