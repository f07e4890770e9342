/*
 * Turns the selling price view model's navigation side effects into screen callbacks. NextStep is
 * the only case matched, and its step decides which of the two supplied actions runs.
 */
package app.sellingprice

import app.sell.steps.DorsaVelStep
import com.dallaza.android.feature.sell.flow.price.selling.SellingPriceViewModel

class SideEffectHandler(
    private val onPrimaryAction: () -> Unit,
    private val onSecondaryAction: () -> Unit
) : Function1<SellingPriceViewModel.Navigation, Unit> {
    /**
     * Each event runs at most one of the two callbacks, directly on the calling thread.
     */
    override fun invoke(sideEffect: SellingPriceViewModel.Navigation) {
        when (sideEffect) {
            is SellingPriceViewModel.Navigation.NextStep -> {
                // TransferInstructions triggers the primary action and Overview the secondary one. Any other
                // step is ignored.
                when (sideEffect.step) {
                    DorsaVelStep.TransferInstructions -> {
                        onPrimaryAction()
                    }

                    DorsaVelStep.Overview -> {
                        onSecondaryAction()
                    }

                    else -> {}
                }
            }
        }
    }
}
