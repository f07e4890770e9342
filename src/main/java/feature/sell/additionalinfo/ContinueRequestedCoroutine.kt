/*
 * Checks the additional-info step before moving on. It saves a changed description and date range
 * to the draft. It posts an alert and stops when a required value is missing. Then it asks the
 * order coordinator for the next step. The loading flag is set at the start and cleared on every
 * exit path, including errors.
 */
package feature.sell.additionalinfo

import app.sell.steps.DorsaVelStep
import app.ui.resources.StringResource
import callbacks.DraftErrorViewModel
import com.dallaza.android.core.model.event.DateRange

suspend fun AdditionalInfoViewModel.continueRequested() {
    try {
        loading.postValue(true)

        val draft = dorsaVelModel.getOrLoadDraft()
        val descriptionToSave = description

        // A description equal to the draft's is not sent again, and a null description passes when
        // isDescriptionRequired is false or null.
        if (descriptionToSave != null && descriptionToSave != draft.description) {
            dorsaVelModel.updateDescription(descriptionToSave)
        } else if (descriptionToSave == null && draft.isDescriptionRequired == true) {
            draftAlerts.postEvent(
                DraftErrorViewModel.DraftErrorAlert(
                    title = StringResource(R.string.generic_error_title),
                    message = StringResource(R.string.continue_requested_coroutine_message_2),
                    backendErrorCode = null
                )
            )
            loading.postValue(false)
            return
        }

        // Without a start date there is no range, even when endDate is set.
        val dateRangeToSave = startDate?.let { DateRange(it, endDate) }

        // A missing range blocks only events whose type is ongoing.
        if (dateRangeToSave != null && dateRangeToSave != draft.dateRange) {
            dorsaVelModel.updateDateRange(
                startDate = dateRangeToSave.startDate,
                endDate = dateRangeToSave.endDate,
            )
        } else if (dateRangeToSave == null && draft.eventType?.isOngoing == true) {
            draftAlerts.postEvent(
                DraftErrorViewModel.DraftErrorAlert(
                    title = StringResource(R.string.generic_error_title),
                    message = StringResource(R.string.continue_requested_coroutine_message),
                    backendErrorCode = null
                )
            )
            loading.postValue(false)
            return
        }

        loading.postValue(false)

        // A non-null result is posted as a warning event, and null posts nothing.
        orderCoordinator.nextStep(DorsaVelStep.AdditionalInfo)?.let {
            warningState.postEvent(it)
        }
    } catch (throwable: Throwable) {
        // Failures from any call in the try block end here, and handleMutationError gets them
        // after loading is cleared.
        loading.postValue(false)
        handleMutationError(throwable)
    }
}
