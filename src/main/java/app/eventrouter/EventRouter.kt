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
    val lifecycleOwner = LocalLifecycleOwner.current

    // Each id and params pair gets its own observer, which loads the date listings on every
    // start of the owner; Compose disposes the previous effect before this one starts.
    DisposableEffect(eventId, eventDateListingsParams) {
        val observer = StartEventDateListingsObserver(viewModel, eventId, eventDateListingsParams)
        lifecycleOwner.lifecycle.addObserver(observer)
        LifecycleDisposable(lifecycleOwner, observer)
    }

    // Strings are resolved here during composition because the collectors below run in coroutines.
    val eltaRioMessage = stringResource(2132017828)
    val eltaRioAction = stringResource(2132017827)
    val errorMessage = stringResource(2132017787)
    val state by viewModel.state.collectAsState()
    val snackbarHostState = remember { SnackbarHostState() }

    // Keyed on Unit, so each collector starts once and survives recomposition.
    LaunchedEffect(Unit) { CollectEventTypeJob(viewModel, eventRouterCallbacks) }
    LaunchedEffect(Unit) { CollectDeepLinkIdsJob(viewModel, eventRouterCallbacks) }
    LaunchedEffect(Unit) {
        CollectSnackbarMessagesJob(viewModel, snackbarHostState, eltaRioMessage, eltaRioAction, eventRouterCallbacks)
    }
    LaunchedEffect(Unit) { CollectErrorsJob(viewModel, snackbarHostState, errorMessage) }

    Scaffold(
        topBar = { SnackbarContent(state, eventRouterCallbacks) },
        snackbarHost = { SnackbarHost(hostState = snackbarHostState) },
    ) { contentPadding ->
        Box(modifier = Modifier.fillMaxSize().padding(contentPadding)) {
            when (val screenState = state) {
                is EventRouterViewModel.ScreenState.Loading ->
                    CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
                is EventRouterViewModel.ScreenState.Error -> Text(
                    text = errorMessage,
                    modifier = Modifier.align(Alignment.Center),
                )
                is EventRouterViewModel.ScreenState.Content ->
                    EventContent(screenState.event, screenState.screenType, eventRouterCallbacks, EltaRioMapper(viewModel))
            }
        }
    }
}

/**
 * The event's title and the event types of its screen: a type opens its listings, a group of types
 * opens the group's screen. The monthly calendar and a day's listings show the event's title only.
 */
@Composable
internal fun EventContent(
    event: Event,
    screenType: EventRouterViewModel.ScreenType,
    callbacks: EventScreenCallbacks,
    onOpenEventTypeGroup: (String) -> Unit,
) {
    val categorized = (screenType as? EventRouterViewModel.ScreenType.EventTypes)?.eventTypes
    val groupNames = categorized?.let { it.entranceWithGroup.keys + it.nonEntranceWithGroup.keys }.orEmpty().toList()
    val eventTypes: List<EventType> = when (screenType) {
        is EventRouterViewModel.ScreenType.EventTypes ->
            categorized?.let { it.entranceWithoutGroup + it.nonEntranceWithoutGroup }.orEmpty()
        is EventRouterViewModel.ScreenType.EventTypeGroup -> screenType.eventTypes
        else -> emptyList()
    }
    LazyColumn {
        item {
            Text(
                text = event.title,
                style = MaterialTheme.typography.headlineSmall,
                modifier = Modifier.clickable { callbacks.onOpenEventInfo(event.id) }.padding(16.dp),
            )
        }
        items(groupNames, key = { "group_$it" }) { groupName ->
            Text(
                text = groupName,
                modifier = Modifier.clickable { onOpenEventTypeGroup(groupName) }.padding(16.dp),
            )
        }
        items(eventTypes, key = { it.id.raw }) { eventType ->
            Text(
                text = eventType.title,
                modifier = Modifier.clickable { callbacks.onOpenEventType(event, eventType) }.padding(16.dp),
            )
        }
    }
}
