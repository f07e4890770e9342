/*
 * Hosts the event calendar as a lazy column. It starts the view model for the event, collects its
 * state and rebuilds the list content from that state. The scroll position survives disposal in
 * the view model: PositionSaver writes it there, and the next list state reads it back as its
 * starting position.
 */
package app.event.calendar

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import app.autobuy3.AutoBuyEntryPoint
import app.event.alerts.EltaRioState
import app.eventrouter.EventContentCallbacks
import app.follow.FollowTarget
import com.dallaza.android.core.model.event.Event
import com.dallaza.android.core.model.id.ID
import java.time.LocalDate

@Composable
internal fun EventCalendarScreen(
    eventId: ID,
    event: Event,
    evleZa: EltaRioState,
    socialExportedUi: FollowTarget,
    autoBuyExportedUi: AutoBuyEntryPoint,
    hasSocialExport: Boolean,
    selectedTicketTypeIds: List<ID>?,
    hasAutoBuy: Boolean,
    onTicketTypeSelected: ((ID) -> Unit)?,
    callbacks: EventContentCallbacks,
    viewModel: EventCalendarViewModel = hiltViewModel<EventCalendarViewModel>(),
) {
    // Keyed on eventId, so loading starts once for each event and runs again only when the id
    // changes.
    LaunchedEffect(eventId) { viewModel.start(eventId) }
    val state = viewModel.state.collectAsState().value
    // These two view model fields hold the first visible index and scroll offset that
    // PositionSaver stored on the last dispose.
    val listState: LazyListState = rememberLazyListState(
        initialFirstVisibleItemIndex = viewModel.requestCount,
        initialFirstVisibleItemScrollOffset = viewModel.lastMonthIndex,
    )

    // The saver runs when the screen leaves composition or listState is replaced, so the position
    // is stored before that list state is gone.
    DisposableEffect(listState) { PositionSaver(viewModel, listState) }
    // Read again on every recomposition. Because it is a remember key below, a new day rebuilds
    // the list.
    val date = LocalDate.now()
    // Recreated whenever any key changes, so the list never holds an outdated state or
    // callbacks.
    val content: LazyListScope.() -> Unit = remember(state, viewModel, eventId, date, callbacks) {
        EventPageScaffoldLambda(state, viewModel, eventId, date, callbacks)
    }
    LazyColumn(state = listState, content = content)
}
