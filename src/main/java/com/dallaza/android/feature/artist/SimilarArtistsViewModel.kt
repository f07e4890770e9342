/*
 * Shows similar artists as follow-enabled rows on top of FollowArtistViewModel. refresh() maps
 * each entry of similarArtists through the inherited buildArtistItem and passes the rows to
 * items.n. Follow changes rewrite that list and emit it on similarArtistsState without rebuilding
 * rows.
 */
package com.dallaza.android.feature.artist

import com.dallaza.android.core.model.artist.SimilarArtist

import app.common.core.analytics.Analytics
import app.common.core.feature.artist.domain.usecase.FollowArtist
import app.common.core.feature.artist.domain.usecase.UnfollowArtist
import app.common.core.feature.artist.follow.FollowArtistViewModel
import app.common.core.livedata.ConsumableEvent
import app.common.core.livedata.EventLiveData

import u1.p.w

class SimilarArtistsViewModel(
    followArtist: FollowArtist,
    unfollowArtist: UnfollowArtist,
    analytics: Analytics,
) : FollowArtistViewModel(
    followArtist = followArtist,
    unfollowArtist = unfollowArtist,
    analytics = analytics,
) {

    override val isLoading = w<Boolean>()
    override val errors = w<ConsumableEvent<Throwable>>()
    /**
     * Assigned from outside; while it is still empty, refresh() passes an empty row list.
     */
    var similarArtists: List<SimilarArtist> = emptyList()
    val similarArtistsState = EventLiveData<List<SimilarArtist>>()

    /**
     * For id b among [a, b, c], only b's follow flag changes, then the whole new list is emitted.
     */
    override fun updateSimilarArtistFollow(value: Boolean, artistId: String) {
        similarArtists = similarArtists.map {
            when (it.id) {
                artistId -> it.copy(isFollowedByUser = value)
                else -> it
            }
        }
        similarArtistsState.n(similarArtists)
    }

    override fun refresh() {
        publishItems(similarArtists)
    }

    private fun publishItems(similarArtists: List<SimilarArtist>) {
        items.n(
            similarArtists.map {
                buildArtistItem(
                    artist = it,
                )
            },
        )
    }
}
