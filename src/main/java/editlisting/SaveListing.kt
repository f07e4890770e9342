/*
 * Saves a listing's date range and description through the view model's repository and reports the
 * outcome. run marks the content as saving and performs the call on the session's io context. On
 * success it tracks one update per changed field and emits Saved; on failure it clears the saving
 * flag and emits SaveFailed with the cause. The content state must already be Content when run
 * starts, because both updates cast to it.
 */
package editlisting

import app.state.ResultState
import com.dallaza.android.core.model.event.DateRange
import com.dallaza.android.tracking.source.ListingManagement
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

internal class SaveListing(
    private val viewModel: AdditionalInfoViewModel,
    private val dateRange: DateRange?,
    private val description: String?,
) {

    suspend fun run() {
        viewModel.contentState.update { (it as AdditionalInfoViewModel.UiState.Content).copy(saving = true) }

        val result = withContext(viewModel.userSession.io) {
            SaveListingCall(
                viewModel = viewModel,
                dateRange = dateRange,
                description = description,
            ).invoke()
        }

        when (result) {
            is ResultState.ResultIdle -> {
                // Null and empty descriptions count as equal, so clearing an already empty
                // description is not tracked. The range is compared with the one stored when
                // editing started.
                val hasUpdatedDescription = description.orEmpty() != viewModel.description.orEmpty()
                val hasUpdatedDateRange = dateRange != viewModel.startDateRange

                // Unchanged fields yield null and are dropped. A save that changes both fields
                // tracks two events, and one that changes neither tracks none.
                listOfNotNull(
                    ListingManagement.PublishedListingUpdateType.Description.takeIf { hasUpdatedDescription },
                    ListingManagement.PublishedListingUpdateType.DateRange.takeIf { hasUpdatedDateRange },
                ).forEach {
                    ListingManagement.trackPublishedListingUpdated(
                        viewModel.orwell.listingManagement,
                        listingId = viewModel.listingId.extractUUID(),
                        updateType = it,
                        eventStart = viewModel.selectedDate,
                    )
                }

                viewModel.eventChannel.emit(AdditionalInfoViewModel.Event.Saved)
            }
            is ResultState.ResultFailure -> {
                viewModel.contentState.update { (it as AdditionalInfoViewModel.UiState.Content).copy(saving = false) }
                viewModel.eventChannel.emit(AdditionalInfoViewModel.Event.SaveFailed(result.cause))
            }
        }
    }

    private class SaveListingCall(
        private val viewModel: AdditionalInfoViewModel,
        private val dateRange: DateRange?,
        private val description: String?,
    ) {

        suspend operator fun invoke(): ResultState {
            return viewModel.eventRepository.source.updateListingAdditionalInformation(viewModel.listingId, dateRange, description)
        }
    }
}
