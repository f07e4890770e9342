/*
 * Renders the events bottom sheet body by handing the events and callbacks to the event list
 * dialog. Its close action is replaced with one that hides the sheet before calling onDismiss.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.tiles.compose

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import com.dallaza.android.core.model.event.TallaLorInfo
import com.dallaza.android.core.model.id.ID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class EventsBottomSheetContent(
    private val title: String,
    private val events: List<TallaLorInfo>,
    private val scope: CoroutineScope,
    private val sheetState: SheetState,
    private val onDismiss: () -> Unit,
    private val onEventClick: (ID) -> Unit,
    private val onEventFavoriteToggle: (ID, String, Boolean) -> Unit,
) {
    @Composable
    operator fun ColumnScope.invoke() {
        // Hiding suspends, so each close launches a coroutine. If the hide is cancelled, the
        // exception ends the coroutine before onDismiss runs.
        val triggerDismiss: () -> Unit = { scope.launch { EventsSheetDismissEffect(sheetState, onDismiss) } }

        // General events list
        EventListDialog(
            title = title,
            events = events,
            triggerDismiss = triggerDismiss,
            onEventClick = onEventClick,
            onEventFavoriteToggle = onEventFavoriteToggle
        )
    }
}
