/*
 * Loads one event through EventRepository on the IO dispatcher and turns it into screen state,
 * which is published through EventLiveData fields that the UI observes. loadEvent first works out
 * whether the user is logged in, then registers finished, loaded and error handlers on the result
 * of fetchEvent. On success it builds an ordered list of list items from the event fields and the
 * injected section views. On error it posts a hidden menu, zeroed counts and an empty section
 * list. Repository errors also reach the errors field through a subscription made at construction.
 */
package com.dallaza.android.feature.event_v2.view.event

import android.webkit.URLUtil
import androidx.lifecycle.viewModelScope
import app.android.common.coroutines.DispatcherProvider
import app.android.common.domain.auth.login.LogIn
import app.android.common.domain.model.event.EventStatus
import app.android.common.domain.model.event.Venue
import app.android.common.feature.event.R
import app.android.common.feature.event.data.EventRepository
import app.android.common.feature.event.page.EventCounts
import app.android.common.feature.event.page.section.about.AboutView
import app.android.common.feature.event.page.section.alerts.ToggleAlertsView
import app.android.common.feature.event.page.section.artists.ArtistsInEventGridView
import app.android.common.feature.event.page.section.similar.FansAlsoLikeView
import app.android.common.feature.event.view.item.SummarySection
import app.android.common.feature.event.view.item.VenueItem
import app.android.common.feature.event.view.item.summary.EventIcon
import app.android.common.feature.event.view.item.summary.EventSummary
import app.android.common.feature.event.view.item.summary.SummaryActions
import app.android.common.livedata.EventLiveData
import app.android.common.ui.base.BaseViewModel
import app.android.common.ui.list.ListItem
import app.android.common.ui.list.Margin
import app.android.common.ui.list.SectionTitleItem
import app.android.common.ui.list.VideoItem
import app.android.common.ui.list.ViewSection
import app.android.common.ui.list.text.TextResource
import app.android.common.ui.list.text.TextValue
import app.android.common.url.UrlProvider
import com.dallaza.android.core.model.event.ClosedLoopInformation
import com.dallaza.android.core.model.event.Event
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The four section views and logIn are injected through lateinit properties, not the constructor.
 * aboutView, toggleAlertsView, artistsInEventGridView and fansAlsoLikeView must be assigned before
 * an event finishes loading. Otherwise the success handler throws
 * UninitializedPropertyAccessException when it calls setEventId.
 */
class EventV2ViewModel(
    private val dispatchers: DispatcherProvider,
    private val model: EventRepository,
    private val urlProvider: UrlProvider
) :
    BaseViewModel() {

    /**
     * Set to true when loadEvent starts and to false from the fetch's onFinished handler.
     */
    val loading = EventLiveData<Boolean>()
    /**
     * Receives every Throwable emitted by model.errorsRelay, independent of any single loadEvent
     * call.
     */
    val errors = EventLiveData<Throwable>()
    val imageUrl = EventLiveData<String>()
    val eventCounts = EventLiveData<EventCounts>()
    /**
     * Holds the ordered page content built by loadEvent, or an empty list after a failed fetch.
     */
    val sections = EventLiveData<List<ListItem>>()
    val items = EventLiveData<List<ListItem>>()
    /**
     * Read by the UI to build the options menu; on success the menu is shown, on error it is
     * hidden.
     */
    val optionsMenuParameters = EventLiveData<OptionsMenuBuildParameters>()
    val shareRequested = EventLiveData<Unit>()
    val primaryUrl = EventLiveData<ViewUrlData?>()
    val secondaryUrl = EventLiveData<ViewUrlData?>()
    val title = EventLiveData<String>()
    val onBackPressed = EventLiveData<Unit>()
    val onRetry = EventLiveData<Unit>()
    val onRefresh = EventLiveData<Unit>()
    val shareText = EventLiveData<String?>()
    val shareSubject = EventLiveData<String?>()
    val messageText = EventLiveData<String?>()
    val navigationTarget = EventLiveData<String>()
    val closedLoopInformation = EventLiveData<ClosedLoopInformation>()
    /**
     * Posted with the event's venue when the "view on map" action of the venue title is tapped.
     */
    val venue = EventLiveData<Venue?>()

    lateinit var aboutView: AboutView
    lateinit var toggleAlertsView: ToggleAlertsView
    lateinit var artistsInEventGridView: ArtistsInEventGridView
    lateinit var fansAlsoLikeView: FansAlsoLikeView
    lateinit var logIn: LogIn

    /**
     * The relay subscription is handed to addDisposable from BaseViewModel, so its lifetime
     * follows the base class's disposal rather than a single load.
     */
    init {
        addDisposable {
            model.errorsRelay.subscribe {
                errors.postValue(it)
            }
        }
    }

    /**
     * Posts loading before launching, so the indicator appears even while the session and login
     * checks are still running.
     */
    fun loadEvent(eventId: String) {
        loading.postValue(true)
        viewModelScope.launch(dispatchers.io) {
            val hasSession = model.hasSession()

            // Without a session the login check is skipped and the user counts as logged out.
            val isLoggedIn = if (!hasSession) {
                false
            } else {
                // checkLoggedIn runs on the repository's own dispatcher instead of the IO
                // dispatcher used by the rest of this coroutine.
                withContext(model.dispatcher) {
                    model.checkLoggedIn()
                }
            }

            // The handlers are attached to the returned callback object, so which of them run and
            // in what order depends on that object.
            val eventResultCallback = model.fetchEvent(eventId)

            eventResultCallback.onFinished {
                loading.postValue(false)
            }

            eventResultCallback.onLoaded { event ->
                val showCartButton = isLoggedIn

                // Invalid URLs become null, so the menu only receives links that
                // URLUtil.isValidUrl accepts. The cart flag mirrors the login result.
                optionsMenuParameters.postValue(
                    OptionsMenuBuildParameters(
                        menuIsVisible = true,
                        cartContainsItems = showCartButton,
                        sharingUrl = event.sharingUrl?.takeIf { URLUtil.isValidUrl(it) },
                        facebookPageUrl = event.facebookPageUrl?.takeIf { URLUtil.isValidUrl(it) }
                    )
                )
                // No image is posted when the event has no imageUrl, so the field keeps any
                // earlier value.
                event.imageUrl?.let { url ->
                    imageUrl.postValue(url)
                }
                // Missing counts default to 0. The event counts as ended only for EXPIRED, not for
                // CANCELLED.
                val countsEventCounts = EventCounts(
                    availableTicketsCount = event.availableTicketsCount ?: 0,
                    soldTicketsCount = event.soldTicketsCount ?: 0,
                    wantedTicketsCount = event.wantedTicketsCount ?: 0,
                    eventHasEnded = event.status == EventStatus.EXPIRED
                )
                eventCounts.postValue(countsEventCounts)

                val items = mutableListOf<ListItem>()

                val eventSummary = EventSummary(
                    title = TextValue(event.title),
                    startDate = event.startDate,
                    endDate = event.endDate,
                    venue = event.venue,
                    country = event.country,
                    isVisited = isEventActive(event),
                    isSaved = isEventActive(event),
                    isEventActive = isEventActive(event),
                    bannerMessage = when {
                        // The branches are tried in order, so an admin message only shows when the
                        // status is none of EXPIRED, ON_HOLD or CANCELLED. For example, a
                        // cancelled event with an admin message shows the cancelled title.
                        event.status == EventStatus.EXPIRED -> null
                        event.status == EventStatus.ON_HOLD -> TextResource(R.string.event_on_hold_warning_title)
                        // The cancellation title depends on the ordinal of cancellationReason; a
                        // null reason gives the default title.
                        event.status == EventStatus.CANCELLED -> if (event.cancellationReason?.ordinal == 1) TextResource(
                            R.string.event_cancelled_corona_title
                        ) else TextResource(R.string.event_cancelled_default_title)
                        event.adminMessage != null -> event.adminMessage?.title?.let { TextValue(it) }
                        else -> null
                    },
                    bannerSubMessage = when {
                        // An expired event has no banner title or button but still gets this
                        // sub-message.
                        event.status == EventStatus.EXPIRED -> TextResource(R.string.event_expired_message)
                        event.status == EventStatus.ON_HOLD -> TextResource(R.string.event_on_hold_warning_message)
                        event.status == EventStatus.CANCELLED -> TextResource(R.string.event_cancelled_message)
                        event.adminMessage != null -> event.adminMessage?.message?.let { TextValue(it) }
                        else -> null
                    },
                    bannerButtonText = when {
                        event.status == EventStatus.EXPIRED -> null
                        event.status == EventStatus.ON_HOLD -> TextResource(R.string.report)
                        event.status == EventStatus.CANCELLED -> TextResource(R.string.more)
                        // The admin button text is shown only when the link text is non-empty and
                        // the link URL is valid; otherwise the button text is null.
                        event.adminMessage != null -> event.adminMessage?.link?.let { link -> link.text?.takeIf { it.isNotEmpty() && URLUtil.isValidUrl(link.url) }?.let { TextValue(it) } }
                        else -> null
                    },
                    eventIcon = if (event.status == EventStatus.EXPIRED) EventIcon.EARTH else EventIcon.SUN
                )

                // Each summary action only posts to a live data field, and the observer decides
                // the effect. The banner button posts the admin link URL, which may be null.
                val eventButtonSection =
                    listOf(
                        SummarySection(
                            id = "SUMMARY_AND_BUTTON",
                            eventSummary = eventSummary,
                            actions = SummaryActions(
                                onBannerButtonPressed = {
                                    messageText.postValue(event.adminMessage?.link?.url)
                                },
                                onBottomButtonPressed = {
                                    navigationTarget.postValue(event.id)
                                },
                                openEventAction = {
                                    shareRequested.postValue(Unit)
                                },
                                onVisitedButtonPressed = {
                                    title.postValue(event.title)
                                }
                            )
                        )
                    )

                items.addAll(eventButtonSection)

                // The alerts section is added only when no tickets are available and the event is
                // still active. For example, a null availableTicketsCount with status ON_HOLD
                // gives 0, so the section is included.
                items.addAll(
                    when {
                        (event.availableTicketsCount ?: 0) == 0 && event.status != EventStatus.CANCELLED && event.status != EventStatus.EXPIRED -> {
                            toggleAlertsView.setEventId(event.id)
                            val viewSection = ViewSection(
                                id = "TICKET_ALERTS_SECTION",
                                view = toggleAlertsView,
                                margin = Margin.NONE,
                                sectionMargin = Margin.NONE
                            )
                            listOf(viewSection)
                        }
                        else -> listOf()
                    }
                )

                // The about and artists sections are added for every loaded event, after the
                // optional alerts section.
                aboutView.setEventId(event.id)
                val aboutSection = ViewSection(
                    id = "ABOUT_SECTION",
                    view = aboutView,
                    margin = Margin.NONE,
                    sectionMargin = Margin.NONE
                )
                items.addAll(listOf(aboutSection))

                artistsInEventGridView.setEventId(event.id)
                val artistsInEventSection = ViewSection(
                    id = "ARTISTS_SECTION",
                    view = artistsInEventGridView,
                    margin = Margin.NONE,
                    sectionMargin = Margin.NONE
                )
                items.addAll(listOf(artistsInEventSection))

                // A media title and a video item are added only when the event has a video.
                items.addAll(
                    when (val video = event.video) {
                        null -> listOf()
                        else -> listOf(
                            SectionTitleItem("MEDIA_TITLE", TextResource(R.string.event_media_v2), null, null, Margin.NONE, R.attr.colorStardust),
                            VideoItem("VIDEO", video.url, video.thumbnailUrl, Margin.CARD_MARGIN, Margin.FULL) { }
                        )
                    }
                )

                // The venue block is skipped when the event has no venue. The title gets a "view
                // on map" action only when the venue has a location.
                items.addAll(
                    when (val venue = event.venue) {
                        null -> emptyList()
                        else -> listOf(
                            SectionTitleItem(
                                "VENUE_TITLE",
                                TextResource(R.string.location),
                                when (venue.location) {
                                    null -> null
                                    else -> TextResource(R.string.view_on_map)
                                },
                                { this@EventV2ViewModel.venue.postValue(venue) }
                            ),
                            VenueItem("VENUE", venue) {
                                // Tapping the venue item posts onRefresh rather than venue.
                                onRefresh.postValue(Unit)
                            }
                        )
                    }
                )

                // The final section, and the only view section with CARD_MARGIN as its
                // sectionMargin.
                fansAlsoLikeView.setEventId(event.id)
                val fansAlsoLikeSection = ViewSection(
                    id = "FANS_ALSO_LIKE_SECTION",
                    view = fansAlsoLikeView,
                    margin = Margin.NONE,
                    sectionMargin = Margin.CARD_MARGIN
                )
                items.addAll(listOf(fansAlsoLikeSection))

                // The whole list is posted in one value after all sections are appended, so
                // observers never see a partial page.
                sections.postValue(items)
            }

            // Resets the screen to an empty, ended state so stale data from an earlier successful
            // load is replaced.
            eventResultCallback.onError {
                optionsMenuParameters.postValue(
                    OptionsMenuBuildParameters(
                        menuIsVisible = false,
                        cartContainsItems = false,
                        sharingUrl = null,
                        facebookPageUrl = null
                    )
                )
                eventCounts.postValue(
                    EventCounts(
                        availableTicketsCount = 0,
                        soldTicketsCount = 0,
                        wantedTicketsCount = 0,
                        eventHasEnded = true
                    )
                )
                sections.postValue(listOf())
            }
        }
    }

    /**
     * Runs the repository cache invalidation on the IO dispatcher. It does not reload the event.
     */
    fun invalidateCaches() {
        viewModelScope.launch(dispatchers.io) {
            model.invalidateCaches()
        }
    }

    /**
     * Values posted through optionsMenuParameters to configure the options menu.
     */
    data class OptionsMenuBuildParameters(
        val menuIsVisible: Boolean,
        val cartContainsItems: Boolean,
        val sharingUrl: String?,
        val facebookPageUrl: String?
    )

    /**
     * Title and URL pair carried by primaryUrl and secondaryUrl.
     */
    data class ViewUrlData(
        val title: String,
        val url: String
    )

    /**
     * Active means neither CANCELLED nor EXPIRED, so ON_HOLD counts as active.
     */
    fun isEventActive(event: Event): Boolean {
        return event.status != EventStatus.CANCELLED && event.status != EventStatus.EXPIRED
    }
}
