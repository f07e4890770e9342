/*
 * Shows one feed block, picked by its slug, as a full screen. When the slug changes, the screen
 * tells the view model to load it, then watches the view model's page state and sorting state and
 * passes both into a Scaffold with a top bar and a snackbar host. FeedBlockContent draws a loaded
 * block as a scrolling list that starts with a header card. A title bar is laid over the list and
 * appears once the header has scrolled away.
 */
package feature.entitypage.feedblock

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.runtime.collectAsState
import androidx.hilt.navigation.compose.hiltViewModel
import com.dallaza.android.core.model.event.TallaLorInfo
import app.cover.ItemCard
import app.cover.CoverImage.Icon
import app.cover.CoverStyle as Maintenance
import app.eventlist.ActiveEventsFilterLogic
import app.eventtickets.EventSorting
import app.tracking2.TrackingSinks

@Composable
fun FeedBlockEntityScreen(
    tracking: TrackingSinks?,
    slug: String,
    onOpenEvent: (TallaLorInfo) -> Unit,
    onBack: () -> Unit,
    onOpenCalendar: () -> Unit,
    viewModel: FeedBlockEntityViewModel = hiltViewModel(),
) {
    // Keyed on slug, so start runs again only when the slug changes, not on every recomposition.
    // Each run asks for the first page (after = null) and replaces state with FeedBlockEntity or
    // Error.
    LaunchedEffect(slug) {
        viewModel.start(slug)
    }
    val scope = rememberCoroutineScope()
    val state by viewModel.state.collectAsState()
    // Reads the view model's location flow, which holds the EventSortingState. Its currentSorting
    // is what start sends with the request.
    val eventSortingFlow by viewModel.location.collectAsState()

    // Remembered so the same SnackbarHostState lives through recomposition and is shared by the
    // snackbar host and the content.
    val snackbar = remember { SnackbarHostState() }
    // Looked up here, inside composable scope, and passed down as plain strings.
    val emptyTitle = stringResource(R.string.away_message_title)
    val emptySubtitle = stringResource(R.string.away_message_body)
    Scaffold(
        topBar = {
            BaseComponent(
                uiState = state,
                onClickBack = onBack,
            )
        },
        snackbarHost = {
            SnackbarHostContent(snackbar)
        },
    ) {
        FeedBlockEntityContent(
            entityState = state,
            viewModel = viewModel,
            slug = slug,
            tracking = tracking,
            eventSortingFlow = eventSortingFlow,
            onOpenEvent = onOpenEvent,
            scope = scope,
            emptyTitle = emptyTitle,
            emptySubtitle = emptySubtitle,
            onOpenCalendar = onOpenCalendar,
            onBack = onBack,
            snackbar = snackbar,
        )
    }
}

/**
 * Draws a loaded FeedBlockEntity and passes each callback down without changing it.
 */
@Composable
internal fun FeedBlockContent(
    tracking: TrackingSinks?,
    content: FeedBlockEntityViewModel.UiState.FeedBlockEntity,
    eventSortingState: ActiveEventsFilterLogic.EventSortingState,
    onSortingChanged: (EventSorting) -> Unit,
    onOpenBottomSheet: () -> Unit,
    onTicketClick: (TallaLorInfo) -> Unit,
    onRsvpClick: (TallaLorInfo, Boolean) -> Unit,
    onLoadNextPage: () -> Unit,
    onBack: () -> Unit,
) {
    // Kept outside the LazyColumn so the flag below reads the same scroll position. derivedStateOf
    // makes readers recompose only when the result flips: going from index 0 to 1 shows the panel,
    // but going from 1 to 2 changes nothing.
    val listState = rememberLazyListState()
    // The title panel is shown once the list is scrolled past its first item.
    val showTitlePanel by remember { derivedStateOf { listState.firstVisibleItemIndex > 0 } }
    // The Box stacks its children, so CoverTopBar, drawn after the list, sits on top of it.
    Box(modifier = Modifier.fillMaxSize()) {
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = listState,
        ) {
            item {
                // If subtitle is null, metaItems is empty; otherwise it holds one item with no
                // icon. Tapping the card opens the bottom sheet.
                ItemCard(
                    style = Maintenance.GENERIC,
                    image = Icon(iconId = R.drawable.ic_ticket),
                    title = content.title,
                    metaItems = listOfNotNull(content.subtitle?.let { app.cover.CoverMetaItem(icon = null, text = it) }),
                    onClick = onOpenBottomSheet,
                )
            }
            FeedBlockLazyBuilder(
                eventSortingFlow = eventSortingState,
                onSortingChange = { onSortingChanged(it) },
                tracking = tracking,
                onLoadNextPage = { onLoadNextPage() },
                onOpenEvent = onTicketClick,
                onRsvpClick = onRsvpClick,
                blockState = content,
                onBack = onBack,
            )
        }
        app.cover.CoverTopBar(
            visible = showTitlePanel,
            title = content.title,
            onBack = onBack,
        )
    }
}
