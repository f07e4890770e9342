/*
 * Holds state shared by event-type screens: a group of EventLiveData streams for loading, errors,
 * navigation, link opening and RSVP results, and a StateFlow with the current RSVP status.
 * Extension functions in this package, such as changeRsvpStatus, initRsvp and invalidateCaches,
 * reach its internal fields to run work and then post or emit results for the screen to observe.
 * The error streams of the event model and the event type model are subscribed to during
 * construction.
 */
package app.eventtype

import app.checkout2.MultiCallback

import app.navigation2.ViewUrlData
import app.event.EventModel
import app.event.EventAlertsRepository
import app.newevent.api.EventCreationApi
import app.support.EventState
import app.support.EventLiveData
import app.tracking2.TrackingSinks
import fetch.Fetcher
import view.decor.FieldGroup
import app.eventtickets.RsvpStatus
import app.factory.CoroutineDispatchers
import viewmodel.BaseViewModel

import kotlinx.coroutines.flow.MutableStateFlow

import android.webkit.URLUtil

import com.dallaza.android.core.model.event.Event
import com.dallaza.android.core.model.event.EventType
import com.dallaza.android.core.model.id.ID

internal open class BaseEventTypeViewModel(
    internal val orwell: TrackingSinks,
    internal val session: CoroutineDispatchers?,

    internal val model: EventModel,
    private val eventTypesModel: EventAlertsRepository,
    internal val logInGuard: Fetcher,
    internal val eventRsvpRepository: EventCreationApi
) : BaseViewModel() {
    data class OpenLinkEvent(val url: String, val forceExternalBrowser: Boolean)

    data class NavBarState(
        val isExpanded: Boolean,
        val title: String?,
        val type: String?,
        val sellButtonVisible: Boolean,
    )

    data class OptionsMenuBuildParameters(
        val menuIsVisible: Boolean,
        val sharingUrl: String?,
        val facebookPageUrl: String?
    )

    /**
     * Pairs an event with its event type, which may be null.
     */
    data class DorsaVelParams(val event: Event, val eventType: EventType?)

    val isLoading = EventLiveData<Boolean>()
    /**
     * ChangeRsvpStatusLambda posts a new, empty Throwable here when an RSVP request fails.
     */
    val errors = EventLiveData<Throwable>()
    val eventUpdates = EventLiveData<FieldGroup>()
    val dorsaVelEvents = EventLiveData<DorsaVelParams>()
    val rsvpChangedIds = EventLiveData<ID>()
    val invalidatedIds = EventLiveData<ID>()
    val navBarStates = EventLiveData<EventState.EventStateCanceled>()
    val openLinkEvents = EventLiveData<OpenLinkEvent>()
    val rsvpUpdates = EventLiveData<ViewUrlData>()
    val rsvpErrors = EventLiveData<ViewUrlData>()
    val optionsMenuParams = EventLiveData<OptionsMenuBuildParameters>()
    /**
     * Posted with Unit after an RSVP status change succeeds.
     */
    val refreshEvents = EventLiveData<Unit>()
    val resetEvents = EventLiveData<Unit>()
    /**
     * Starts as null, meaning no status is known yet; initRsvp seeds it from the event, and
     * ChangeRsvpStatusLambda sets the new status or resets it to null when the current status is
     * chosen again.
     */
    val rsvpStatusState: MutableStateFlow<RsvpStatus?> = MutableStateFlow(value = null)

    init {
        /**
         * The errors the event and event type models report reach errors; both subscriptions are
         * added to disposables, where the view model's other subscriptions are kept.
         */
        disposables.add(model.errors.subscribe(MultiCallback(this, 1)::invoke))
        disposables.add(eventTypesModel.errors.subscribe(MultiCallback(this, 1)::invoke))
    }

    companion object {
        /**
         * The menu is always visible, and each link is kept only if URLUtil.isValidUrl accepts it.
         * For example, an event with a valid trackingUrl and a null facebookEventUrl gives that
         * URL as sharingUrl and a null facebookPageUrl.
         */
        fun createFromEvent(event: Event): OptionsMenuBuildParameters {
            return OptionsMenuBuildParameters(
                menuIsVisible = true,
                sharingUrl = event.trackingUrl?.takeIf(URLUtil::isValidUrl),
                facebookPageUrl = event.facebookEventUrl?.takeIf(URLUtil::isValidUrl)
            )
        }
    }
}
