/*
 * Handles the continue action on the selling-price screen through the view model's shared state.
 * It validates the chosen price, reloads the draft, and then either posts the draft's first
 * selling-price error as an alert or logs the price and sends the next step over refreshChannel.
 */
package com.dallaza.android.feature.sell.flow.price.selling

import com.dallaza.android.core.model.sell.Draft
import com.dallaza.android.feature.sell.flow.model.DorsaVelModel
import callbacks.DraftErrorViewModel.Companion.toAlert
import pricing.AmountType
import app.sell.steps.DorsaVelStep

class ContinueRequestedAction(
    private val viewModel: SellingPriceViewModel,
) {
    suspend operator fun invoke() {
        val price = viewModel.priceSelection.value
        // Without a selection nothing happens, and the loading flag is not touched.
        if (price == null) return
        try {
            viewModel.loading.value = true
            val model = viewModel.model
            // validatePrice can throw PricingException, which skips the draft load; the exception
            // is kept in pricingException for the UI to read.
            model.validatePrice(price.money)
            viewModel.refresh()
            val draft: Draft = model.getOrLoadDraft()
            val error = draft.state?.sellingPrice?.errors?.firstOrNull()?.let { toAlert(it) }
            // Only the first error is shown, and the screen stays in place.
            if (error != null) {
                viewModel.draftAlerts.postEvent(error)
                return
            }
            // Custom prices are tracked without an amount type
            viewModel.orwell.screenTracker.log(
                setOf("rudder_event"),
                "Sell Selling Price Set",
                mapOf("draftId" to draft.id, "amountType" to price.amountType.takeIf { it != AmountType.CUSTOM }?.name),
            )
            // When nextStep returns null, nothing is sent and the screen does not move.
            viewModel.coordinator.nextStep(DorsaVelStep.SellingPrice)?.let {
                viewModel.refreshChannel.send(SellingPriceViewModel.Navigation.NextStep(it))
            }
        } catch (e: DorsaVelModel.PricingException) {
            viewModel.pricingException = e
            viewModel.refresh()
        } catch (e: Throwable) {
            viewModel.handleMutationError(e)
            viewModel.refresh()
        }
    }
}
