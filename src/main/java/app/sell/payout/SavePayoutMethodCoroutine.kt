/*
 * Submits the payout fields for the payload's country and handles the outcome: success tracks
 * completion and posts navigation, field errors are stored, tracked and rendered, and other errors
 * post an error event.
 */
package app.sell.payout

import com.dallaza.android.ui.legacy.components.view.BigButtonView
import app.support.Event2
import oi.Payload
import outcome.PayoutFormFieldInput
import outcome.SubmitResult

suspend fun PayoutDetailsViewModel.savePayoutMethod(
    details: Payload,
    payoutMethods: ArrayList<PayoutFormFieldInput>,
) {
    val result = userRepository.repository.savePayoutMethod(
        details.countryCode,
        payoutMethods
    )
    if (result is SubmitResult.SubmitIdle) {
        trackSellPayoutCompleted()
        navigationState.postEvent(Unit)
    } else if (result is SubmitResult.SubmitFieldErrors) {
        fieldErrors = result.errors.toMutableList()
        trackSellPayoutFailed()
        updateContent(false)
    } else if (result is SubmitResult.Error) {
        errorEvents.postValue(Event2(result.cause))
    } else {
        // Any other result type throws here, so the save button below is not posted again.
        throw NoWhenBranchMatchedException()
    }
    // After a handled result, the save button is posted again, full when continuing is enabled and
    // disabled otherwise.
    val action = if (isContinueEnabled) {
        BigButtonView.ButtonState.FULL
    } else {
        BigButtonView.ButtonState.DISABLED
    }
    val content = saveButton(action)
    errorItemsState.postEvent(listOf(content))
}
