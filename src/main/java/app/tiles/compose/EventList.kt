/*
 * Shows a list of events in a full-height modal bottom sheet, plus a standalone page version of
 * the same list. EventListSheet creates the sheet state and a coroutine scope, hands both with the
 * callbacks to EventsBottomSheetContent and runs it inside ModalBottomSheet. EventListDialog lays
 * out a Scaffold whose top bar's back action calls triggerDismiss and whose body is a LazyColumn
 * filled by EventsLazyListBuilder.
 */
package app.tiles.compose

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import com.dallaza.android.core.model.event.TallaLorInfo
import com.dallaza.android.core.model.id.ID
import theme.LocalSolarColors

/**
 * Full-height sheet listing every event, the events' counterpart of app.ui2.ArtistListSheet: the
 * body is [EventsBottomSheetContent] with this sheet's own state and scope.
 */
@Composable
@OptIn(ExperimentalMaterial3Api::class)
fun EventListSheet(
    title: String,
    events: List<TallaLorInfo>,
    onDismiss: () -> Unit,
    onEventTapped: (ID) -> Unit,
    onEventInterestedChanged: (ID, String, Boolean) -> Unit,
) {
    // skipPartiallyExpanded = true makes the sheet open straight to fully expanded, with no
    // half-height resting state.
    val modalBottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // The scope survives recompositions and goes to the content together with the same sheet
    // state, so the content can launch coroutines tied to this composition.
    val coroutineScope = rememberCoroutineScope()

    // An empty dragHandle lambda draws no handle; outside taps and back presses call onDismiss
    // directly.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = modalBottomSheetState,
        containerColor = LocalSolarColors.current.surface,
        dragHandle = {},
    ) {
        // A new content object is built on each recomposition, and its invoke runs in the sheet's
        // column scope; onEventTapped and onEventInterestedChanged are handed on under their click
        // and toggle names.
        with(
            EventsBottomSheetContent(
                title = title,
                events = events,
                scope = coroutineScope,
                sheetState = modalBottomSheetState,
                onDismiss = onDismiss,
                onEventClick = onEventTapped,
                onEventFavoriteToggle = onEventInterestedChanged,
            )
        ) { invoke() }
    }
}

/**
 * The sheet's page: a close bar over the list of event tiles ([EventsLazyListBuilder]).
 */
@Composable
fun EventListDialog(
    title: String,
    events: List<TallaLorInfo>,
    triggerDismiss: () -> Unit,
    onEventClick: (ID) -> Unit,
    onEventFavoriteToggle: (ID, String, Boolean) -> Unit,
) {
    // The Scaffold's padding goes onto the LazyColumn so the first rows start below the title bar
    // instead of under it.
    Scaffold(
        topBar = { EventsSheetTitle(title = title, onBackClick = triggerDismiss)() },
    ) { padding ->
        LazyColumn(
            modifier = Modifier.padding(padding),
            content = EventsLazyListBuilder(events, onEventFavoriteToggle, onEventClick),
        )
    }
}
