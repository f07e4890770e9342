/*
 * Moves the sell flow on from this step. It shows loading, removes the file kept under the chosen
 * ticket type's event type id, reloads and tracks the draft, and sends the coordinator's step
 * after event type selection on the step channel if there is one.
 */
package app.payments2

import app.eventtickets.EventTimeslotTicketType
import app.sell.steps.DorsaVelStep
import com.dallaza.android.tracking.source.ListingCreation

class OnNextClickedCoroutine(
   private val timeslot: EventTimeslotTicketType,
   private val viewModel: SelectTicketDetailsViewModel
) {
  suspend operator fun invoke() {
    viewModel.uiState.value = viewModel.uiState.value.copy(loading = true)
    try {
      viewModel.dorsaVelModel.removeFile(timeslot.eventTypeId)
      val draft = viewModel.dorsaVelModel.getOrLoadDraft()
      ListingCreation.trackDraft(viewModel.orwell.listingCreation, draft)
      viewModel.coordinator.nextStep(DorsaVelStep.EventTypeSelection)?.let {
        viewModel.stepFlow.send(SelectTicketDetailsViewModel.ViewEvent.NextStep(it))
      }
    } catch (e: Throwable) {
      viewModel.handleError(e)
    } finally {
      // This runs after success and after any thrown error, so the loading flag is cleared either
      // way.
      viewModel.uiState.value = viewModel.uiState.value.copy(loading = false)
    }
  }
}
