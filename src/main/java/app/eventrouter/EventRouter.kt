/*
 * Hosts the event screen: it ties a lifecycle observer to the current event id and date-listing
 * params, starts four coroutine jobs that take the view model together with callbacks, the
 * snackbar host or resolved strings, and draws a spinner, an error text or the event content from
 * the view model's state. EventContent picks one of four sections from the content's screen type.
 * eventContentCallbacks builds the content's callbacks, some passed straight from the screen's
 * callbacks, some wrapping them or the view model, and two that read the event of the content they
 * were built for.
 */
package app.eventrouter

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.autobuy3.AutoBuyEntryPoint
import com.dallaza.android.core.model.event.Event
import com.dallaza.android.core.model.event.EventType
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.core.ui.navigation.EventDateListingsDeepLinkParams
import app.follow.FollowTarget
import app.tracking2.TrackingSinks
import checkout.payment.EltaRioMapper
import app.cart.UrlCallbackAdapter
import app.eventdetail.FacebookLinkThunk
import app.eventdetail.SelectionCallback
import app.eventdetail.StateFlowLaunchThunk
import app.importfile.ImportStateAction
import app.event.calendar.EventCalendarScreen
import app.ui.compose.ListingCallback

/**
 * Screen that loads an event and routes to the matching event content.
 */
@Composable
internal fun EventRouter(
    orwell: TrackingSinks,
    eventId: ID,
    feedBlockRenderer: FollowTarget,
    autoBuyEntryPoint: AutoBuyEntryPoint,
    eventRouterCallbacks: EventScreenCallbacks,
    eventDateListingsParams: EventDateListingsDeepLinkParams,
    viewModel: EventRouterViewModel = hiltViewModel(),
) {
    // Read here and not inside the effect, because the DisposableEffect block is not composable
    // and cannot read a CompositionLocal.
    val lifecycleOwner = LocalLifecycleOwner.current

    // Each id and params pair gets its own observer, which loads the date listings on every
    // start of the owner; Compose disposes the previous effect before this one starts.
    DisposableEffect(eventId, eventDateListingsParams) {
        val observer = StartEventDateListingsObserver(viewModel, eventId, eventDateListingsParams)
        // The lifecycle replays events up to its current state to a newly added observer, so it
        // also sees the start at once if the owner is already started.
        lifecycleOwner.lifecycle.addObserver(observer)
        // Returned as the effect's result so that a key change or leaving the composition removes
        // this observer; without it every new id or params pair would leave another observer
        // attached to the same owner.
        LifecycleDisposable(lifecycleOwner, observer)
    }

    // Strings are resolved here during composition because the collectors below run in coroutines.
    val eltaRioMessage = stringResource(R.string.event_router_elta_rio_message)
    val eltaRioAction = stringResource(R.string.event_router_elta_rio_action)
    // Used both by the Error state's text and by the errors job below.
    val errorMessage = stringResource(R.string.generic_error_title)
    // Every new state value recomposes this function, and the when below reads it.
    val state by viewModel.state.collectAsState()
    // Remembered so the jobs below and the SnackbarHost share one host across recompositions; a
    // fresh instance on each pass would leave the jobs posting to a host no longer on screen.
    val snackbarHostState = remember { SnackbarHostState() }

    // Keyed on Unit, so each collector starts once and survives recomposition.
    LaunchedEffect(Unit) { CollectEventTypeJob(viewModel, eventRouterCallbacks) }
    // These two jobs get only the view model and callbacks, not the snackbar host.
    LaunchedEffect(Unit) { CollectDeepLinkIdsJob(viewModel, eventRouterCallbacks) }
    LaunchedEffect(Unit) {
        // The message and action strings are captured when this effect first starts, because a
        // Unit key never restarts it.
        CollectSnackbarMessagesJob(viewModel, snackbarHostState, eltaRioMessage, eltaRioAction, eventRouterCallbacks)
    }
    // Posts to the same host as the snackbar job above.
    LaunchedEffect(Unit) { CollectErrorsJob(viewModel, snackbarHostState, errorMessage) }

    // The padding Scaffold passes in is applied to the Box so the content does not sit under the
    // top bar.
    Scaffold(
        topBar = { SnackbarContent(state, eventRouterCallbacks) },
        snackbarHost = { SnackbarHost(hostState = snackbarHostState) },
    ) { contentPadding ->
        Box(modifier = Modifier.fillMaxSize().padding(contentPadding)) {
            // Binding to a local val lets the branches smart cast, which a delegated property such
            // as state does not allow.
            when (val screenState = state) {
                is EventRouterViewModel.ScreenState.Loading ->
                    CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
                is EventRouterViewModel.ScreenState.Error -> Text(
                    text = errorMessage,
                    modifier = Modifier.align(Alignment.Center),
                )
                is EventRouterViewModel.ScreenState.Content -> {
                    // Rebuilt only when the content state or the screen callbacks change; onSell
                    // and onShare capture content.event, so a new event must yield new callbacks,
                    // while unchanged input keeps the same object across recompositions.
                    val contentCallbacks = remember(screenState, eventRouterCallbacks) {
                        eventContentCallbacks(viewModel, screenState, eventRouterCallbacks)
                    }
                    // feedBlockRenderer is passed on as the follow target, which EventContent
                    // hands only to the monthly calendar.
                    EventContent(screenState, contentCallbacks, feedBlockRenderer, autoBuyEntryPoint)
                }
            }
        }
    }
}

/**
 * Draws the section of the content's screen type: the event types, one group's types, one
 * day's ticket types, or the event's monthly calendar.
 */
@Composable
internal fun EventContent(
    content: EventRouterViewModel.ScreenState.Content,
    callbacks: EventContentCallbacks,
    followTarget: FollowTarget,
    autoBuyEntryPoint: AutoBuyEntryPoint,
) {
    when (val screenType = content.screenType) {
        is EventRouterViewModel.ScreenType.EventTypes -> EventTicketsSection(content, screenType.eventTypes, callbacks)
        is EventRouterViewModel.ScreenType.EventTypeGroup ->
            EventTicketsGroupSection(content, screenType.groupName, screenType.eventTypes, callbacks)
        is EventRouterViewModel.ScreenType.DateListings -> EventAlertsSection(content, screenType, callbacks)
        // The calendar gets the content's event id, event and evleZa with social export and
        // auto-buy off, no preselected ticket types and no ticket-type handler, plus the full
        // content callbacks.
        EventRouterViewModel.ScreenType.MonthlyCalendar -> EventCalendarScreen(
            content.event.id, content.event, content.evleZa, followTarget, autoBuyEntryPoint,
            hasSocialExport = false, selectedTicketTypeIds = null, hasAutoBuy = false, onTicketTypeSelected = null, callbacks = callbacks,
        )
    }
}

/**
 * The content's callbacks: the screen's own ones, and those that act on the router's view model
 * (alerts, report, groups, a calendar day) or on the content shown.
 */
internal fun eventContentCallbacks(
    viewModel: EventRouterViewModel,
    content: EventRouterViewModel.ScreenState.Content,
    callbacks: EventScreenCallbacks,
) = EventContentCallbacks(
    onBack = callbacks.onBack,
    onCalendarDaySelected = SelectionCallback(viewModel, 2),
    onChangeRsvpStatus = null,
    onEPTSLinkClicked = OpenEPTSLink(callbacks),
    onOpenBrowseEvents = OpenBrowseEvents(callbacks),
    onOpenEventInfo = OpenEventInfo(callbacks),
    onOpenEventType = OpenEventType(callbacks),
    onOpenEventTypeGroup = EltaRioMapper(viewModel),
    onOpenFacebookPage = FacebookLinkThunk(1, content, callbacks),
    onOpenIntercomArticle = callbacks.onOpenIntercomArticle,
    onOpenLink = UrlCallbackAdapter(callbacks.onOpenLink),
    onOpenListing = ListingCallback(callbacks.onOpenListing),
    onOpenTeltaRia = callbacks.onOpenTeltaRia,
    onOpenEvleZa = OpenEvleZa(callbacks),
    onOpenUrl = UrlCallbackAdapter(callbacks.onOpenUrl),
    onReport = StateFlowLaunchThunk(viewModel, 1),
    onSell = { callbacks.onSell(content.event) },
    // Without a tracking URL there is nothing to share.
    onShare = { content.event.trackingUrl?.let { callbacks.onShare(content.event.title, it) } },
    onToggleEvleZa = ImportStateAction(viewModel, 1),
    onOpenCurrencySelection = OpenCurrencySelection(callbacks),
    onOpenSettings = OpenSettings(callbacks),
)
