/*
 * Saves the typed original price on the draft, then either shows the draft's first price error or
 * moves to the next step, with the button and form locked while this runs.
 */
package originalprice

import callbacks.DraftErrorViewModel.Companion.toAlert
import com.dallaza.android.core.model.event.Money
import com.dallaza.android.tracking.source.ListingCreation
import app.sell.steps.DorsaVelStep

internal suspend fun OriginalPriceViewModel.continueRequest(price: Money) {
    updateButtonState(true)
    renderScreen(true)
    try {
        dorsaVelModel.updatePrice(price)
        val draft = dorsaVelModel.getOrLoadDraft()
        val requestFailure = draft.state?.originalPrice?.errors?.firstOrNull()
        requestFailure?.let {
            draftAlerts.postEvent(toAlert(it))
            updateButtonState(false)
            renderScreen(false)
            // The unlock is repeated here because the return skips the trailing unlock calls.
            return
        }
        coordinator.nextStep(DorsaVelStep.OriginalPrice)?.let { navigation.postEvent(it) }
    } catch (throwable: Throwable) {
        handleMutationError(throwable)
    }
    updateButtonState(false)
    renderScreen(false)
}
