/*
 * Handles a new selection from the event search step. When the event offers exactly one type, the
 * selection is completed at once. In every other case it is stored and the flow moves to the event
 * type step.
 */
package app.search

import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import app.ui.action.SelectEventViewModel
import com.dallaza.android.core.model.event.EventType
import com.dallaza.android.core.model.id.ID

internal class ImportSelectionHandler(
    private val selection: MutableState<SelectEventViewModel.Selection>,
    private val onSelectionChanged: (ID, ID) -> Unit,
    private val navController: NavHostController,
) : (SelectEventViewModel.Selection) -> Unit {
    override fun invoke(newSelection: SelectEventViewModel.Selection) {
        // The two lists are merged so the count covers both kinds. For example, 1 entrance type
        // and 0 non-entrance types gives a size of 1.
        val allBuyingForEvents = mutableListOf<EventType>().apply {
            addAll(newSelection.entranceEventTypes)
            addAll(newSelection.nonEntranceEventTypes)
        }
        if (allBuyingForEvents.size == 1) {
            // Only one event type to choose from: select it right away
            val onlyEventType = allBuyingForEvents.single()
            onSelectionChanged(newSelection.eventID, onlyEventType.id)

        } else {
            selection.value = newSelection
            navController.navigate(CategorizationStep.SelectEventTypeStep.route)
        }
    }
}
