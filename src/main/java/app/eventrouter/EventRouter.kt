package app.eventrouter

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.autobuy3.AutoBuyEntryPoint
import app.event.calendar.EventCalendarScreen
import com.dallaza.android.core.model.event.Event
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.core.ui.navigation.EventDateListingsDeepLinkParams
import eventtypes.EventTicketsGroupSection
import eventtypes.EventTicketsSection
import listings.EventAlertsSection
import model.EventModel
import app.follow.FollowTarget
import evleza.EvleZaBottomSheetFactory
import tickets.TicketsUiState
import app.tracking2.TrackingSinks

/**
 * Screen that loads an event and routes to the matching event content.
 */
@Composable
fun EventRouter(
    orwell: TrackingSinks,
    id: ID,
    socialExportedUi: FollowTarget,
    autoBuyExportedUi: AutoBuyEntryPoint,
    callbacks: EventScreenCallbacks,
    evleZaBottomSheetFactory: EvleZaBottomSheetFactory,
    params: EventDateListingsDeepLinkParams,
    viewModel: EventRouterViewModel = hiltViewModel(),
) {

    val lifecycleOwner = LocalLifecycleOwner.current

    // Observes the lifecycle for as long as the event and deep link parameters stay the same.
    DisposableEffect(id, params) {
        // Each id and params pair gets its own observer, and Compose disposes the previous effect
        // before this one starts.
        val observer = StartEventDateListingsObserver(viewModel, id, params)
        lifecycleOwner.lifecycle.addObserver(observer)
        // Returning this detaches the observer when id or params change or when the screen leaves
        // the composition.
        LifecycleDisposable(lifecycleOwner, observer)
    }

    // Strings are resolved here during composition because the collectors below run in coroutines,
    // where stringResource cannot be called.
    val eltaRioMessage = stringResource(2132017828)
    val eltaRioAction = stringResource(2132017827)
    val errorMessage = stringResource(2132017787)
    val state = viewModel.state.collectAsState().value
    val snackbarHostState = remember { SnackbarHostState() }

    // Keyed on Unit, so each collector starts once and survives recomposition. A new id or new
    // params do not restart it.
    LaunchedEffect(Unit) {
        viewModel.navigation.collect { destination -> callbacks.navigate(destination) }
    }
    LaunchedEffect(Unit) {
        viewModel.eltaRioCreated.collect {
            // showSnackbar suspends until the snackbar is dismissed or its action is tapped, so
            // later alerts wait in this collector.
            val result = snackbarHostState.showSnackbar(eltaRioMessage, eltaRioAction)
            if (result == SnackbarResult.ActionPerformed) {
                callbacks.openEvleZa()
            }
        }
    }
    LaunchedEffect(Unit) {
        viewModel.errors.collect { snackbarHostState.showSnackbar(errorMessage) }
    }
    LaunchedEffect(Unit) {
        viewModel.closeScreen.collect { callbacks.close() }
    }

    // Holds the event type id whose alert sheet is open. Null means no sheet is shown.
    val bottomSheet = remember { mutableStateOf<ID?>(null) }
    LaunchedEffect(Unit) {
        viewModel.eltaRioBottomSheet.collect { bottomSheet.value = it }
    }

    Scaffold(
        topBar = { EventRouterTopBar(state = state, callbacks = callbacks) },
        snackbarHost = { SnackbarHost(hostState = snackbarHostState) },
    ) { contentPadding ->
        Box(modifier = Modifier.padding(contentPadding)) {
            // Locals let the null checks below smart-cast both values.
            val event = state.event
            val route = state.route
            // Only the top bar and snackbar host show until both event and route are present.
            if (event != null && route != null) {
                EventContent(
                    event,
                    state.ticketsData,
                    state.eventModel,
                    route,
                    socialExportedUi,
                    autoBuyExportedUi,
                    state.isLoggedIn,
                    state.friends,
                    state.isFollowing,
                    viewModel::onFollowClick,
                    EventContentCallbacks(viewModel, callbacks, orwell),
                )
            }
            // Drawn after the content inside the Box, so the sheet stacks above it.
            bottomSheet.value?.let { eventTypeId ->
                evleZaBottomSheetFactory.Content(
                    eventId = id,
                    eventTypeId = eventTypeId,
                    params = params,
                    onDismiss = { bottomSheet.value = null },
                )
            }
        }
    }
}

@Composable
fun EventContent(
    event: Event,
    ticketsData: TicketsUiState,
    eventModel: EventModel,
    route: EventRouterViewModel.EventRoute,
    socialExportedUi: FollowTarget,
    autoBuyExportedUi: AutoBuyEntryPoint,
    isLoggedIn: Boolean,
    friends: List<Any>,
    isFollowing: Boolean,
    onFollowClick: (Boolean) -> Unit,
    callbacks: EventContentCallbacks,
) {
    // Each route kind renders its own section with only the inputs that section takes.
    when (route) {
        is EventRouterViewModel.EventRoute.EventTypes -> {
            EventTicketsSection(
                event,
                route.eventTypeIds,
                eventModel,
                ticketsData,
                socialExportedUi,
                autoBuyExportedUi,
                isLoggedIn,
                friends,
                isFollowing,
                onFollowClick,
                callbacks,
            )
        }
        is EventRouterViewModel.EventRoute.EventTypeGroup -> {
            EventTicketsGroupSection(
                event,
                route.eventTypes,
                ticketsData,
                autoBuyExportedUi,
                isLoggedIn,
                callbacks,
            )
        }
        is EventRouterViewModel.EventRoute.MonthlyCalendar -> {
            EventCalendarScreen(
                event.id,
                event,
                ticketsData,
                eventModel,
                socialExportedUi,
                autoBuyExportedUi,
                isLoggedIn,
                friends,
                isFollowing,
                onFollowClick,
                callbacks,
                null,
            )
        }
        is EventRouterViewModel.EventRoute.DateListings -> {
            EventAlertsSection(
                event.id,
                event,
                route.date,
                callbacks,
                ticketsData,
                autoBuyExportedUi,
                eventModel,
                isLoggedIn,
                route.listingsSort,
                route.eventTypeIds,
                null,
            )
        }
    }
}
