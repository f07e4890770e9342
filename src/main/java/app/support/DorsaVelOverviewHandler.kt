/*
 * Passes an event type id from the draft tickets screen to updateDraftEventType on the fragment's
 * transfer view model.
 */
package app.support

import androidx.lifecycle.viewModelScope
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.feature.sell.flow.ticket.DraftTicketsFragment
import feature.sell.draftticket.DraftTicketErrorDetailsViewModel
import feature.sell.draftticket.updateDraftEventType
import kotlinx.coroutines.launch

class DorsaVelOverviewHandler(
    private val fragment: DraftTicketsFragment,
) : (ID) -> Unit {

    override fun invoke(eventTypeId: ID) {
        val viewModel = fragment.transferViewModel.value as DraftTicketErrorDetailsViewModel
        // Launched in the view model's scope, so leaving the fragment doesn't cancel the update.
        viewModel.viewModelScope.launch(viewModel.dispatchers.io) {
            viewModel.updateDraftEventType(eventTypeId)
        }
    }
}
