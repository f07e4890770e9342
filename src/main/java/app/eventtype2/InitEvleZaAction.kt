/*
 * Seeds the view model's ticket count state with an EltaRioState, built from whether the matching
 * event type has EltaRio enabled.
 */
package app.eventtype2

import app.event.EventAlertsRepository
import app.event.alerts.EltaRioState
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.feature.event.view.eventtype.EventTypeViewModel

internal class InitEvleZaAction(
    private val viewModel: EventTypeViewModel,
    private val eventId: ID,
    private val eventTypeId: ID,
) {
    suspend fun invoke() {
        val eventType = viewModel.eventTypesModel.findEventType(eventId, eventTypeId)
        // A missing event type counts as not enabled.
        val isEvtSubscribed = eventType?.isEltaRioEnabled ?: false
        viewModel.ticketCountState.value = EltaRioState(false, isEvtSubscribed)
    }
}
