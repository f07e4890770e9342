/*
 * Holds one venue ID and, when invoked, suspends on the view model's eventRepository.getEventState
 * for it and returns that Result.
 */
package app.followtag

import com.dallaza.android.core.model.id.ID

internal class UpdateStateResultLambda(
    private val viewModel: AddEventToInterestedButtonViewModel,
    private val venueId: ID
) {
    suspend operator fun invoke(): Result<Boolean> =
        viewModel.eventRepository.getEventState(venueId)
}
