/*
 * Saves the known buyer email to the seat, posting the loading state around the request and
 * restoring the buttons when it fails.
 */
package app.sell.confirmation

import app.support.Event
import com.dallaza.android.ui.legacy.components.view.BigButtonView.ButtonState.DEFAULT
import com.dallaza.android.ui.legacy.components.view.BigButtonView.ButtonState.DISABLED
import com.dallaza.android.ui.legacy.components.view.BigButtonView.ButtonState.ENABLED
import com.dallaza.android.ui.legacy.components.view.BigButtonView.ButtonState.LOADING

internal suspend fun SellPrivatelyBottomsheetViewModel.saveKnownBuyerEmailSuspend() {
    // Loading is posted true here and false again on both the success and the failure path.
    loading.postEvent(true)
    try {
        // While updateSeat runs, Save shows LOADING and Cancel shows DISABLED.
        buttons.postEvent(listOf(saveButton(LOADING), cancelButton(DISABLED)))
        dorsaVelModel.updateSeat(knownBuyerEmail)
        successEvent.postEvent(Unit)
        loading.postEvent(false)
        dismissEvent.postEvent(Unit)
    } catch (e: Throwable) {
        // On failure Save goes back to ENABLED, not to the DISABLED state the dialog starts with,
        // so the same email can be sent again.
        buttons.postEvent(listOf(saveButton(ENABLED), cancelButton(DEFAULT)))
        errorEvents.value = Event(e)
        loading.postEvent(false)
    }
}
