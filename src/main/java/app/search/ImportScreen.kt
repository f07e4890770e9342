/*
 * Composable entry for the categorization flow. It builds stable callbacks and hands them, with
 * the state and the logger, to hostSearchFlow.
 */
package app.search

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.dallaza.android.core.model.id.ID
import importui.ImportViewState
import app.logging.Logger2

@Composable
internal fun ImportScreen(
    eventID: ID,
    eventCount: Int,
    state: ImportViewState,
    viewModel: TicketCategorizationViewModel,
    onBack: (Boolean) -> Unit,
    analytics: Logger2,
) {
    // This is remembered per view model and eventID, so the callback keeps its identity across
    // recompositions. The eventID is passed on as the file ID.
    val onEventSelected = remember(viewModel, eventID) {
        ImportEventSelected(viewModel = viewModel, fileID = eventID)
    }
    // Dismissing the sheet reports false to onBack. The lambda is remembered, so it is rebuilt
    // only when onBack changes.
    val onDismissSheet = remember(onBack) { { onBack(false) } }

    hostSearchFlow(
        eventID = eventID,
        selectedTicketCount = eventCount,
        searchFlowFactory = state,
        onEventSelected = onEventSelected,
        onBack = onDismissSheet,
        logger = analytics
    )
}
