/*
 * Handles a tap on one event type row: logs a tracking event if the draft is loaded, then passes
 * the chosen type to the view model's selectEventType on the main dispatcher.
 */
package app.dorsavel.tickettype

import androidx.lifecycle.viewModelScope
import com.dallaza.android.core.model.event.EventType
import com.dallaza.android.feature.sell.flow.model.DorsaVelModel
import kotlinx.coroutines.launch

internal class EventTypeClickAction(
    private val viewModel: SelectTicketTypeViewModel,
    private val eventType: EventType
) : () -> Unit {

    override fun invoke() {
        // The draft is null until the view model's init load ends, so an early tap skips tracking
        // but still selects the type.
        viewModel.draft?.let { draft ->
            viewModel.orwell.screenTracker.log(setOf("rudder_event"), "Sell Event Type Selected", mapOf(
                "draftId" to draft.id,
                "eventTypeId" to eventType.id.toString(),
                "hasMultipleIssuanceMethods" to DorsaVelModel.hasMultipleIssuanceMethods(draft)
            ))
        }

        viewModel.viewModelScope.launch(viewModel.dispatcherProvider.main) {
            viewModel.selectEventType(eventType)
        }
    }
}
