package app.sellingprice

import com.dallaza.android.feature.sell.flow.price.selling.SellingPriceViewModel

class SideEffectHandler(
    private val onPrimaryAction: () -> Unit,
    private val onSecondaryAction: () -> Unit
) : Function1<SellingPriceViewModel.Navigation, Unit> {
    override fun invoke(sideEffect: SellingPriceViewModel.Navigation) {
        when (sideEffect) {
            is SellingPriceViewModel.Navigation.NextStep -> {
                // PROMOTION triggers the primary action and SUMMARY the secondary one. Any other
                // step is ignored.
                when (sideEffect.step) {
                    DraftListingStep.PROMOTION -> {
                        onPrimaryAction()
                    }

                    DraftListingStep.SUMMARY -> {
                        onSecondaryAction()
                    }

                    else -> {}
                }
            }
        }
    }
}
