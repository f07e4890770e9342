/*
 * Loads the listing for the additional-information editor and turns it into UI state. run first
 * sets Loading, then fetches the listing with related data on the session's io context. On success
 * it stores the original description, date range, event start and end-date range on the view
 * model, where SaveListing later compares against them, and publishes Content. A failure publishes
 * Error with its cause.
 */
package editlisting

import app.state.ListingState
import com.dallaza.android.core.model.event.DateRange
import kotlinx.coroutines.withContext

internal class StartEditing(
    private val viewModel: AdditionalInfoViewModel,
) {

    suspend fun run() {
        viewModel.contentState.value = AdditionalInfoViewModel.UiState.Loading

        val result = withContext(viewModel.userSession.io) {
            StartEditingCall(viewModel = viewModel).invoke()
        }

        when (result) {
            is ListingState.ListingSuccess -> {
                val listing = result.listing
                val description = listing.description
                val endDate = listing.eventTypeEndDate
                val dateRange = listing.dateRange

                viewModel.description = description
                viewModel.startDateRange = dateRange
                viewModel.selectedDate = listing.eventDateInfo.startDate
                // An end-date range exists only when the listing has an event type end date, and
                // it starts at the event type start date.
                viewModel.endDateRange = endDate?.let { DateRange(listing.eventTypeStartDate, it) }

                val content = AdditionalInfoViewModel.UiState.Content(
                    description = listing.description,
                    startDate = dateRange?.startDate,
                    endDate = dateRange?.endDate,
                    showDateRange = dateRange != null && viewModel.endDateRange != null,
                    saving = false,
                )

                viewModel.contentState.value = content
            }
            is ListingState.ListingFailure -> viewModel.contentState.value = AdditionalInfoViewModel.UiState.Error(cause = result.cause)
        }
    }

    private class StartEditingCall(
        private val viewModel: AdditionalInfoViewModel,
    ) {

        suspend operator fun invoke(): ListingState {
            return viewModel.listingRepository.execute(
                id = viewModel.listingId,
                slug = viewModel.listingHash,
                includeRelated = true,
            )
        }
    }
}
