/*
 * Loads the sell-flow draft and, only when its event has a monthly calendar ticketing structure,
 * puts the event id, zone offset and date bounds into the view model, then restores any earlier
 * selection in the background. load writes straight into the view model's fields and state.
 */
package app.payments2

import com.dallaza.android.feature.sell.flow.model.DorsaVelModel
import com.dallaza.android.tracking.source.ListingCreation
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

 class TicketDetailsLoader(
    private val dorsaVelModel: DorsaVelModel,
    private val viewModel: SelectTicketDetailsViewModel,
) {

    suspend fun load() {
        try {
            val draft = dorsaVelModel.getOrLoadDraft()
            val event = draft.event

            // A null event counts as false, so the date-loading flag is set to false and nothing
            // else runs.
            val hasMonthlyCalendar = event?.hasMonthlyCalendarTicketingStructure == true
            viewModel.isLoadingDate.value = hasMonthlyCalendar

            if (hasMonthlyCalendar && event != null) {
                ListingCreation.trackDraft(viewModel.analytics.source, draft)

                viewModel.eventId = event.id
                viewModel.zoneOffset = event.dateInfo.startDate.offset

                // The end date may be null, which leaves maximumDate null.
                viewModel._uiState.value = SelectTicketDetailsViewModel.UiState(
                    minimumDate = event.dateInfo.startDate.toLocalDate(),
                    maximumDate = event.dateInfo.endDate?.toLocalDate()

                )

                draft.eventType?.let { eventType ->
                    viewModel.selectedEventType =
                        viewModel.viewModelScope.launch(viewModel.dispatchers.io) {
                            viewModel.restoreSelectionFromDraft(eventType)
                        }
                }
            }
        } catch (throwable: Throwable) {
            // Any failure from loading the draft or reading the event clears the loading flag
            // before the error is handed on.
            viewModel.isLoadingDate.value = false
            viewModel.handleError(throwable)
        }
    }
}
