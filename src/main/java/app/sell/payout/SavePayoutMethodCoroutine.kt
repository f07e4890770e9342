package app.sell.payout

import com.dallaza.android.ui.legacy.components.view.BigButtonView
import app.support.Event2
import payoutmodel.Payload
import outcome.SubmitResult

suspend fun AddPayoutMethodViewModel.savePayoutMethod(
    details: Payload,
    payoutMethods: ArrayList<Any>,
) {
    val result = userRepository.repository.savePayoutMethods(
        details.id,
        payoutMethods
    )
    // Only a successful submit navigates away; field errors are shown again, and other failures
    // emit an error event.
    if (result is SubmitResult.SubmitIdle) {
        logPayoutDetailsCompleted()
        navigationState.postEvent(Unit)
    } else if (result is SubmitResult.SubmitFieldErrors) {
        errors = result.errors.toMutableList()
        logPayoutDetailsFailed()
        updateContent(false)
    } else if (result is SubmitResult.SubmitResultError) {
        errorEvents.setValue(Event2(result.cause))
    } else {
        throw NoWhenBranchMatchedException()
    }
    // The button is refreshed after every outcome, using isContinueEnabled at that moment.
    val action = if (isContinueEnabled) {
        BigButtonView.ButtonState.ENABLED
    } else {
        BigButtonView.ButtonState.DISABLED
    }
    val content = saveButton(action)
    errorItemsState.postEvent(listOf(content))
}
