/*
 * Sets whether one draft ticket is for sale, unless the draft's event type carries a bundle ticket
 * amount, in which case it shows the bundle dialog and changes nothing.
 */
package app.ui.actions2

import app.compose.screens.BundleEltaRioDialogData
import com.dallaza.android.core.model.id.ID

class ChangeDraftTicketForSale(
    private val viewModel: SellDraftViewModel,
    private val draftId: ID,
    private val forSale: Boolean
) {
    suspend operator fun invoke() {
        try {
            val amount = viewModel.model.getOrLoadDraft().eventType?.bundleTicketsAmount

            if (amount != null) {
                // The bundle alert stays on screen, so the alerts are not reset afterwards
                viewModel.showAlerts(
                    bundleEltaRioData = BundleEltaRioDialogData(amount)
                )
                return
            } else {
                viewModel.emitScreenState()
                viewModel.model.setTicketAvailable(draftId, forSale)
            }
        } catch (e: Throwable) {
            viewModel.handleMutationError(e)
        }

        // Runs after a successful change or a handled failure; the bundle branch returns before
        // it.
        viewModel.showAlerts()
    }
}
