package app.dorsavel.tickettype

import androidx.lifecycle.viewModelScope
import com.dallaza.android.core.model.event.EventType
import com.dallaza.android.tracking.source.ListingCreation
import kotlinx.coroutines.launch

internal class EventTypeClickAction(
    private val viewModel: SelectTicketTypeViewModel,
    private val eventType: EventType
) : () -> Unit {

    override fun invoke() {
        // Tracking is skipped while the draft is null, that is, before it loads or after loading
        // failed.
        viewModel.draft?.let { draft ->
            ListingCreation.trackEventTypeSelected(
                viewModel.orwell.trackingSource,
                draft,
                eventType,
                viewModel.model.hasMultipleIssuanceMethods(draft)
            )
        }

        // Launched in viewModelScope on the main dispatcher, so the work is cancelled when the
        // view model is cleared.
        viewModel.viewModelScope.launch(viewModel.dispatcherProvider.main) {
            SelectEventTypeJob(eventType, viewModel)
        }
    }
}
