/*
 * Suspends while collecting the view model's errors, and for each message tracks a failed auto-buy
 * creation for the chosen event and type, then shows a message.
 */
package app.autobuy

import app.tracking2.TrackingSinks

suspend fun ConfirmAutoBuyViewModel.confirmAutoBuyFlowCoroutine(
    trackingSinks: TrackingSinks,
    confirmStep: CheckoutStep.Step3,
    setErrorMessage: (String) -> Unit,
    defaultErrorText: String
) {
    errors.collect { errorMessage ->
        val eventId = confirmStep.step2.eventId.extractUUID()
        val selectedEventTypeId = confirmStep.step2.selectedConfiguration.eventTypeId.extractUUID()
        trackingSinks.autoBuy.trackAutoBuyCreationFailed(eventId, selectedEventTypeId, errorMessage)

        // A null or empty message shows defaultErrorText, but the raw message, even null, is what
        // gets tracked.
        setErrorMessage(errorMessage?.takeIf { it.isNotEmpty() } ?: defaultErrorText)
    }
}
