/*
 * Turns the stored Artist into an ordered list of screen rows, passes it to items.n, and handles
 * following for the artist and its similar artists. refresh() rebuilds from the artist field.
 * buildArtistItems lays out a header, a follow button and either an events block or an
 * empty-events block. After that come about, socials, genres, fan-experiences and similar-artists
 * sections, each shown only when its data or flag is present. A follow tap calls the follow or
 * unfollow use case, writes the result into a copy of the stored artist and rebuilds, while
 * similar-artist follow changes only patch the stored copy.
 */
package com.dallaza.android.feature.artist

import com.dallaza.android.core.model.artist.Artist
import com.dallaza.android.core.model.artist.ArtistSocialNetworks
import com.dallaza.android.core.model.artist.SimilarArtist
import com.dallaza.android.ui.components.view.TinyProgressButton

import app.common.core.analytics.Analytics
import app.common.core.data.artist.usecase.AddSocialLinkToArtist
import app.common.core.data.artist.usecase.GetArtist
import app.common.core.data.cache.onboarding.OnboardingCache
import app.common.core.data.model.feature.FeatureFlag
import app.common.core.feature.artist.R
import app.common.core.feature.artist.domain.usecase.FollowArtist
import app.common.core.feature.artist.domain.usecase.UnfollowArtist
import app.common.core.feature.artist.follow.FollowArtistViewModel
import app.common.core.feature.artist.social.ArtistSocialLinksItem
import app.common.core.feature.fanexperiences.view.FanExperiencesPreviewView
import app.common.core.feature.toggle.domain.usecase.GetFeatureToggle
import app.common.core.livedata.ConsumableEvent
import app.common.core.livedata.EventLiveData
import app.common.core.ui.dialog.DialogEventBus
import app.common.core.ui.items.ArtistHeaderItem
import app.common.core.ui.items.DividerStyle
import app.common.core.ui.items.EventItem
import app.common.core.ui.items.ExplanationItem
import app.common.core.ui.items.FanExperiencesItem
import app.common.core.ui.items.FollowButtonItem
import app.common.core.ui.items.GenreTagsItem
import app.common.core.ui.items.HeaderItem
import app.common.core.ui.items.ImageItem
import app.common.core.ui.items.SpaceItem
import app.common.core.ui.items.TextItem
import app.common.core.ui.items.text.PlainText
import app.common.core.ui.items.text.ResourceText
import app.common.core.ui.state.ViewModelCallbacks

import u1.p.w

/**
 * Keeps its own references to the follow, unfollow and analytics dependencies it also hands to
 * FollowArtistViewModel, and uses them for the follow button and social-link tracking.
 */
@Suppress("LargeClass")
class ArtistViewModel(
    private val getArtist: GetArtist,
    private val onboardingCache: OnboardingCache,
    private val followArtist: FollowArtist,
    private val unfollowArtist: UnfollowArtist,
    private val addSocialLinkToArtist: AddSocialLinkToArtist,
    private val dialogEventBus: DialogEventBus,
    private val analytics: Analytics,
    private val getFeatureToggle: GetFeatureToggle,
) : FollowArtistViewModel(
    followArtist = followArtist,
    unfollowArtist = unfollowArtist,
    analytics = analytics,
), ViewModelCallbacks {

    override val isLoading = w<Boolean>()
    override val errors = w<ConsumableEvent<Throwable>>()
    val snackbarMessage = EventLiveData<String>()
    val shareUrl = EventLiveData<String>()
    val refreshRequest = EventLiveData<Unit>()
    /**
     * Receives the stored artist's full similar-artist list when the header link of the
     * similar-artists section is tapped.
     */
    val similarArtistsState = EventLiveData<List<SimilarArtist>>()

    val toastMessage = EventLiveData<String>()
    val linkedSocialEvent = EventLiveData<Pair<String, String>>()
    val unlinkedSocialEvent = EventLiveData<Pair<String, String>>()
    /**
     * Gets the failure message, or an empty string when there is none, when a follow or unfollow
     * request from the follow button fails.
     */
    val errorMessage = EventLiveData<String>()

    /**
     * Last known artist; refresh() rebuilds only from this, so nothing is published while it is
     * null. The follow button's success handler and updateSimilarArtistFollow replace it with
     * modified copies.
     */
    private var artist: Artist? = null

    /**
     * Must be assigned from outside before any build that runs with the fan-experiences flag on,
     * since reading it earlier throws UninitializedPropertyAccessException; the same view instance
     * is reused on every rebuild.
     */
    lateinit var fanExperiencesPreviewView: FanExperiencesPreviewView

    /**
     * The ?. makes this a no-op until an artist is stored.
     */
    override fun refresh() {
        artist?.let { buildArtistItems(it) }
    }

    /**
     * Builds every row in a fixed order and passes the whole list to items.n at once. Static rows
     * use constant ids and event rows use event ids. Optional sections add nothing when their data
     * is missing, so the remaining rows keep their order.
     */
    private fun buildArtistItems(artist: Artist) {
        items.n(
            buildList {
                add(
                    SpaceItem(
                        id = "SPACE_ABOVE_HEADER",
                        size = 24,
                    ),
                )
                add(
                    ArtistHeaderItem(
                        id = "HEADER",
                        title = PlainText(artist.name),
                        subtitle = upcomingEventsText(artist.numberOfUpcomingEvents),
                        avatarUrl = artist.avatarUrl,
                    ),
                )
                add(
                    SpaceItem(
                        id = "SPACE_BELOW_HEADER",
                        size = 8,
                    ),
                )
                // Built with the default loading = false, so from here the button is never in the
                // PROGRESS state.
                add(createFollowButton(artist = artist))
                addAll(
                    buildList {
                        // Empty-events block when neither list has entries, e.g. nearbyEvents = []
                        // and everywhereEvents = null: header, illustration, explanation naming
                        // the artist, a shaded space and a plain space.
                        if (artist.nearbyEvents.isNullOrEmpty() && artist.everywhereEvents.isNullOrEmpty()) {
                            add(
                                HeaderItem(
                                    id = "EVENTS",
                                    title = ResourceText(R.string.artist_events_header),
                                    moreText = null,
                                    moreClick = null,
                                ),
                            )
                            add(
                                ImageItem(
                                    id = "IMAGE",
                                    imageDrawable = R.drawable.no_events,
                                    dividerStyle = DividerStyle.NONE,
                                    imageBackgroundColor = R.color.colorStardustLighter,
                                ),
                            )
                            add(
                                ExplanationItem(
                                    id = "NO_EVENTS_EXPLANATION",
                                    description = ResourceText(
                                        R.string.artist_no_events_explanation,
                                        artist.name,
                                    ),
                                    centered = true,
                                    backgroundColor = R.color.colorStardustLighter,
                                    dividerStyle = DividerStyle.NONE,
                                ),
                            )
                            // Shares the shaded background of the image and explanation above and
                            // closes that block with a full-width divider.
                            add(
                                SpaceItem(
                                    id = "TOP_SPACE",
                                    size = 16,
                                    dividerStyle = DividerStyle.FULL,
                                    backgroundColor = R.color.colorStardustLighter,
                                ),
                            )
                            add(
                                SpaceItem(
                                    id = "SPACE_UNDER_NO_EVENTS",
                                    size = 24,
                                ),
                            )
                        } else {
                            // The header shows the see-all text only when the artist reports more
                            // events; otherwise the text is null, though a click handler is still
                            // attached.
                            val seeMore = when {
                                artist.hasMoreEvents -> ResourceText(R.string.artist_see_all)
                                else -> null
                            }
                            // Nearby events win whenever they have entries, and everywhere events
                            // are only the fallback: with nearby = [a, b] and everywhere = [c, d,
                            // e], only a and b are shown.
                            val sourceEvents = when {
                                !artist.nearbyEvents.isNullOrEmpty() -> artist.nearbyEvents
                                else -> artist.everywhereEvents
                            }
                            // Location falls back to the country name when the venue or its
                            // display name is null; each click passes the event and the whole
                            // source list to onEventClicked.
                            val events = sourceEvents?.let { eventList ->
                                eventList.mapIndexed { index, event ->
                                    EventItem(
                                        id = event.id,
                                        title = PlainText(event.title),
                                        location = PlainText(event.venue?.locationDisplayName ?: event.country.countryName),
                                        dateTime = event.startDate,
                                        dividerStyle = DividerStyle.LEFT_SPACE_72_DP,
                                        event = event,
                                        click = {
                                            onEventClicked(event, eventList)
                                        },
                                    ).let {
                                        // the last event gets a full-width divider
                                        when (index < eventList.size - 1) {
                                            // For a three-event list, indices 0 and 1 satisfy
                                            // index < 2 and keep the 72dp inset divider; index 2
                                            // takes the FULL branch.
                                            true -> it
                                            false -> it.withStyle(dividerStyle = DividerStyle.FULL)
                                        }
                                    }
                                }
                            }
                            // This branch runs only when one list has entries, so sourceEvents,
                            // and with it events, is non-null here; the check narrows the nullable
                            // type.
                            if (events != null) {
                                // Header, event rows and trailing space are joined in that order;
                                // the header's click handler gets the see-all text and the mapped
                                // rows.
                                addAll(
                                    listOf(
                                        HeaderItem(
                                            id = "EVENTS",
                                            title = ResourceText(R.string.artist_events_header),
                                            moreText = seeMore,
                                            moreClick = {
                                                onSeeAllEventsClicked(seeMore, events)
                                            },
                                        ),
                                    ) + events + listOf(
                                        SpaceItem(
                                            id = "SPACE_UNDER_EVENTS",
                                            size = 24,
                                        ),
                                    ),
                                )
                            }
                        }
                    },
                )
                // Copied to a local so the null check below smart-casts it for PlainText.
                val description = artist.description
                addAll(
                    when {
                        // The about section is a header plus one text row, with no trailing space
                        // row, unlike the other sections.
                        description != null -> {
                            listOf(
                                HeaderItem(
                                    id = "ABOUT_HEADER",
                                    title = ResourceText(R.string.artist_about),
                                    moreText = null,
                                    moreClick = null,
                                ),
                                TextItem(
                                    id = "ABOUT",
                                    text = PlainText(description),
                                ),
                            )
                        }
                        else -> {
                            emptyList()
                        }
                    },
                )
                // Same local-copy pattern. Each of the five link callbacks sends the same
                // analytics event, carrying the tapped link, its network and this artist's id.
                val socialNetworks = artist.socialNetworks
                addAll(
                    when {
                        socialNetworks != null -> {
                            listOf(
                                HeaderItem(
                                    id = "SOCIALS_HEADER",
                                    title = ResourceText(R.string.artist_socials_header),
                                    moreText = null,
                                    moreClick = null,
                                ),
                                ArtistSocialLinksItem(
                                    id = "SOCIALS",
                                    socialNetworks = socialNetworks,
                                    onClickWebsite = { link, network ->
                                        sendSocialLinkEvent(artist.id, link, network)
                                    },
                                    onClickInstagram = { link, network ->
                                        sendSocialLinkEvent(artist.id, link, network)
                                    },
                                    onClickTwitter = { link, network ->
                                        sendSocialLinkEvent(artist.id, link, network)
                                    },
                                    onClickYoutube = { link, network ->
                                        sendSocialLinkEvent(artist.id, link, network)
                                    },
                                    onClickFacebook = { link, network ->
                                        sendSocialLinkEvent(artist.id, link, network)
                                    },
                                ),
                                SpaceItem(
                                    id = "SPACE_UNDER_SOCIALS",
                                    size = 24,
                                ),
                            )
                        }
                        else -> {
                            emptyList()
                        }
                    },
                )
                addAll(
                    when {
                        // Genre section only when at least one genre exists; each tag pairs the
                        // result of y.h0.j.a on the genre name with a click that calls
                        // onGenreClicked for that genre.
                        artist.genres.any() -> {
                            listOf(
                                HeaderItem(
                                    id = "GENRES_HEADER",
                                    title = ResourceText(R.string.artist_tags),
                                    moreText = null,
                                    moreClick = null,
                                ),
                                GenreTagsItem(
                                    id = "GENRE_TAGS",
                                    tags = artist.genres.map { genre ->
                                        y.h0.j.a(genre.name) to {
                                            onGenreClicked(genre)
                                        }
                                    },
                                ),
                                SpaceItem(
                                    id = "SPACE_UNDER_GENRES",
                                    size = 24,
                                ),
                            )
                        }
                        else -> {
                            emptyList()
                        }
                    },
                )

                // Fan-experiences row only while the feature flag is on; the shared preview view
                // is pointed at the current artist id before it is wrapped.
                if (getFeatureToggle.invoke(FeatureFlag.IsFanExperiencesEnabled)) {
                    add(
                        FanExperiencesItem(
                            id = "FAN_EXPERIENCES",
                            view = fanExperiencesPreviewView.also {
                                it.setArtistId(artist.id)
                            },
                            DividerStyle.NONE,
                            DividerStyle.NONE,
                        ),
                    )
                }

                addAll(
                    when {
                        // Shows a header plus at most three similar-artist rows, so with five
                        // similar artists three rows appear and the header link emits all five.
                        // The link reads the stored artist when tapped, not the one captured here.
                        // It therefore reflects updates from updateSimilarArtistFollow, and it
                        // emits an empty list if no artist is stored.
                        artist.similarArtists.any() -> {
                            listOf(
                                HeaderItem(
                                    id = "SIMILAR_ARTISTS_HEADER",
                                    title = ResourceText(R.string.artist_fans_also_like),
                                    moreText = ResourceText(R.string.artist_see_all),
                                    moreClick = {
                                        similarArtistsState.n(this@ArtistViewModel.artist?.similarArtists.orEmpty())
                                    },
                                    dividerStyle = DividerStyle.NONE,
                                ),
                            ) + artist.similarArtists.take(3).map { similarArtist ->
                                buildArtistItem(
                                    artist = similarArtist,
                                    loading = false,
                                )
                            }
                        }
                        else -> {
                            emptyList()
                        }
                    },
                )
            },
        )
    }

    /**
     * Runs the analytics tracking for a tapped social link inside the inherited execute, tagged
     * with the fixed name social_link.
     */
    private fun sendSocialLinkEvent(artistId: String, link: String, network: ArtistSocialNetworks.SocialNetwork) {
        execute {
            analytics.trackSocialLink("social_link", link, network, artistId)
        }
    }

    /**
     * The click lambda captures the artist passed in at build time; because success triggers a
     * rebuild, the next button carries the updated follow flag.
     */
    private fun createFollowButton(artist: Artist, loading: Boolean = false) =
        FollowButtonItem(
            id = "FOLLOW_ARTIST",
            click = {
                val request = when {
                    // Picks unfollow when the captured artist is followed and follow otherwise;
                    // the request is created here and subscribed inside execute.
                    artist.isFollowedByUser -> unfollowArtist.invoke(artist.id)
                    else -> followArtist.invoke(artist.id)
                }
                execute {
                    // On success the returned flag is written into a copy of the stored artist, or
                    // of the captured one if none is stored yet. That way refresh() below always
                    // has an artist to rebuild from.
                    request.subscribe({ followed ->
                        this@ArtistViewModel.artist =
                            (this@ArtistViewModel.artist ?: artist).copy(isFollowedByUser = followed)
                        refresh()
                    }, { error ->
                        errorMessage.n(error.message.orEmpty())
                    })
                }
            },
            state = when {
                // PROGRESS while loading; otherwise LIGHT for a followed artist and FULL for an
                // unfollowed one, with the label switching between following and follow to match.
                loading -> TinyProgressButton.State.PROGRESS
                else -> when {
                    artist.isFollowedByUser -> TinyProgressButton.State.LIGHT
                    else -> TinyProgressButton.State.FULL
                }
            },
            text = ResourceText(
                id = when {
                    artist.isFollowedByUser -> R.string.following
                    else -> R.string.follow
                },
            ),
            margin = 16,
        )

    /**
     * Patches only the stored artist's similar-artist list and does not rebuild rows, so the
     * change shows on the next refresh(); it does nothing while no artist is stored. For id b
     * among [a, b, c], only b gets the new flag.
     */
    override fun updateSimilarArtistFollow(value: Boolean, artistId: String) {
        artist = artist?.copy(
            similarArtists = artist?.similarArtists?.map {
                when (it.id) {
                    artistId -> it.copy(isFollowedByUser = value)
                    else -> it
                }
            } ?: emptyList(),
        )
    }
}
