/*
 * Holds the state for one fan experience screen as observable event streams, and builds the artist
 * cards shown on it. Each card's follow button picks a follow or unfollow request from the
 * artist's current follow flag. It hands that request to runAction inside a FollowArtistAction
 * that points back at this view model.
 */
package com.dallaza.android.feature.fan_experiences.view

import android.content.Context

import com.dallaza.android.core.model.fan_experiences.FanExperience

import app.base.lib.ui.viewmodel.BaseViewModel
import app.base.lib.ui.list.ArtistCardItem
import app.base.lib.ui.list.ArtistCardItem.FollowState
import app.base.lib.ui.list.ListItem
import app.base.lib.ui.list.text.ArtistNameText
import app.base.lib.ui.list.text.PluralText
import app.base.lib.ui.callbacks.ViewModelCallbacks
import app.base.lib.common.features.toggle.usecase.GetFeatureToggle
import app.base.lib.common.artists.follow.usecase.FollowArtistUseCase
import app.base.lib.common.artists.follow.usecase.UnfollowArtistUseCase
import app.base.lib.common.resources.R
import app.base.lib.common.social.actions.FollowArtistAction
import app.base.lib.livedata.EventLiveData
import app.base.lib.fanexperiences.domain.delete.DeleteFanExperienceUseCase
import app.base.lib.fanexperiences.domain.tracking.FanExperienceTracker

import u1.p.w

class FanExperienceViewModel(
    private val context: Context,
    private val followArtist: FollowArtistUseCase,
    private val unfollowArtist: UnfollowArtistUseCase,
    private val deleteFanExperience: DeleteFanExperienceUseCase,
    private val getFeatureToggle: GetFeatureToggle
) : BaseViewModel(), ViewModelCallbacks {

    private val error = EventLiveData<Throwable>()
    override fun errorEvents(): w<Throwable> = error

    /**
     * Starts as null and is only assigned from outside the class.
     */
    var tracker: FanExperienceTracker? = null

    private val loading = w<Boolean>()
    override fun isLoading(): w<Boolean> = loading

    private val message = EventLiveData<String>()

    val artistItems = EventLiveData<List<ListItem>>()
    val upcomingItems = EventLiveData<List<ListItem>>()
    val navigationUrl = EventLiveData<String>()
    /**
     * Each time a card is tapped, the artist id of that card is pushed here.
     */
    val artistClicked = EventLiveData<String>()
    val title = EventLiveData<String>()
    val followSuccess = EventLiveData<Boolean>()
    val dismissEvent = EventLiveData<Unit>()

    /**
     * This is lateinit, so reading it before it has been assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var fanExperience: FanExperience

    /**
     * The card id is the artist id with an "ARTIST_" prefix, so artist "42" gets "ARTIST_42". The
     * upcoming event count both selects the plural form and fills its placeholder.
     */
    fun buildArtistItem(artist: FanExperience.Artist, inProgress: Boolean = false): ListItem = ArtistCardItem(
        id = "ARTIST_${artist.artistId}",
        name = ArtistNameText(name = artist.name),
        classification = PluralText(
            pluralId = R.plurals.fan_reviews_upcoming_events,
            count = artist.upcomingEvents,
            args = arrayOf<Any>(artist.upcomingEvents)
        ),
        imageUrl = artist.avatarUrl,
        followState = when {
            // The in-progress check comes first, so it wins over the follow flag: a followed
            // artist with inProgress set to true shows PROGRESS, not FOLLOWING.
            inProgress -> FollowState.PROGRESS
            artist.isFollowedByUser -> FollowState.FOLLOWING
            else -> FollowState.NOT_FOLLOWING
        },
        onArtistClick = {
            artistClicked.n(artist.artistId)
        },
        onFollowClick = {
            // Toggles the follow state: unfollow when already followed, follow otherwise
            val followRequest = if (artist.isFollowedByUser) {
                // The flag is read from the artist object captured when this card was built. A
                // card therefore keeps sending the same request until it is rebuilt with an
                // updated artist.
                unfollowArtist(artist.artistId)
            } else {
                followArtist(artist.artistId)
            }

            runAction(
                action = FollowArtistAction(
                    viewModel = this@FanExperienceViewModel,
                    artist = artist,
                    request = followRequest
                )
            )
        }
    )
}
