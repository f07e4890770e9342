/*
 * Builds the add-event navigation graph with three destinations: adding by URL, the event form and
 * venue search. Each destination's callbacks are wrapped in remember so they are recreated only
 * when navController or the outer callbacks change. The form destination reads values left in its
 * savedStateHandle as its initial field values. Closing from either of the first two screens first
 * tries to pop back and ends the flow through onClose only when there is nothing left to pop.
 */
package app.newevent.ui

import androidx.compose.runtime.remember
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import app.analytics.events.EventCreationService.AddEventStep
import app.newevent.form.NewEventNoticeType
import newevent.ui.NewEventScreen
import newevent.ui.SearchVenueScreen
import newevent.ui.SearchVenueScreenResult as VenueSearchResult
import app.newevent.url.NewEventByUrlScreen
import app.tracking2.TrackingSinks as EventRepository
import com.dallaza.android.core.model.id.ID
import java.time.OffsetDateTime

/**
 * Implements Function1<NavGraphBuilder, Unit> so that an instance can be passed directly as the
 * NavHost builder.
 */
internal class AddEventNavHost(
    private val eventRepository: EventRepository,
    private val initialStep: AddEventStep,
    private val onEventCreated: (ID) -> Unit,
    private val navController: NavHostController,
    private val onClose: () -> Unit,
) : Function1<NavGraphBuilder, Unit> {

    override fun invoke(navGraphBuilder: NavGraphBuilder): Unit = with(navGraphBuilder) {
        composable(route = AddEventRoute.AddEventByUrl.route) {
            NewEventByUrlScreen(
                eventRepository = eventRepository,
                initialStep = initialStep,
                onEventCreated = remember(onEventCreated) { { eventId: ID -> onEventCreated(eventId) } },
                onSelectEventClicked = remember(navController) {
                    // Remembered with navController as its key, so a new handler is built only
                    // when the controller changes.
                    EventNoticeStateWriter(navController)
                },
                onClose = remember(navController, onClose) {
                    {
                        // navigateUp returns false when there is no earlier destination, as when
                        // this screen is the start destination, so the whole flow is then closed
                        // through onClose.
                        if (!navController.navigateUp()) onClose()
                    }
                },
                onCloseStickyDismissed = null,
            )
        }
        // get returns null for any key that was never set, so the first visit starts with empty
        // fields and the notice type falls back to None.
        composable(route = AddEventRoute.AddEventForm.route) { navBackResult ->
            // Values handed back by the previous destinations of this graph
            val eventTitle = navBackResult.savedStateHandle.get<String>("eventTitle")
            val eventStartDate = navBackResult.savedStateHandle.get<OffsetDateTime>("eventStartDate")
            val venueSearchResult = navBackResult.savedStateHandle.get<VenueSearchResult>("venueSearchResult")
            val newEventNoticeType = navBackResult.savedStateHandle.get<NewEventNoticeType>("newEventNoticeType")
            NewEventScreen(
                eventRepository = eventRepository,
                initialStep = initialStep,
                initialVenue = venueSearchResult,
                initialTitle = eventTitle,
                initialDate = eventStartDate,
                initialNoticeType = newEventNoticeType ?: NewEventNoticeType.None,
                initialEventUrl = null,
                onSearchVenueClicked = remember(navController) {
                    {
                        // Pushes venue search on top of the form, so leaving the search with
                        // navigateUp returns to this same form entry.
                        navController.navigate(AddEventRoute.SearchVenue.route)
                        Unit
                    }
                },
                onEventCreated = remember(onEventCreated) { { onEventCreated(it) } },
                onClose = remember(navController, onClose) {
                    {
                        if (!navController.navigateUp()) onClose()
                    }
                },
            )
        }
        // This destination is only reached by navigating from the form, so its close action only
        // navigates up and never calls onClose.
        composable(route = AddEventRoute.SearchVenue.route) {
            SearchVenueScreen(
                initialQuery = null,
                onVenueSearchResultsAvailable = remember(navController) {
                    { searchResult ->
                        navController.addSearchVenueResult(
                            venuesResult = searchResult.venue,
                            addManualVenueClicked = searchResult.setToUnknown,
                        )
                    }
                },
                onClose = remember(navController) {
                    { navController.navigateUp() }
                },
            )
        }
    }
}
