/*
 * Turns each cart emission into a banner state on the view model: no cart, no expiration, a zero
 * expiration or no items hide the banner; otherwise Display is set with the item count and
 * remaining time, but only under the feature flag treatment.
 */
package app.checkout.stickybanner

import app.deeplink.FeatureFlag
import experiments.isTreatment
import com.apollographql.apollo.api.Optional
import com.dallaza.android.core.model.Cart
import kotlinx.coroutines.flow.FlowCollector
import app.checkout.stickybanner.StickyCartBannerContentViewModel.BannerState

/**
 * Collect cart and convert it to state
 *
 */
internal class CartCollector(private val viewModel: StickyCartBannerContentViewModel) :
    FlowCollector<Optional<Cart>> {
    override suspend fun emit(value: Optional<Cart>) {
        val cart = value.getOrNull()
        val expiration = cart?.expiration
        if (expiration == null || (expiration.minutes == 0 && expiration.seconds == 0)) {
            viewModel._state.value = BannerState.DoNotDisplay
        } else {
            val cartItems = cart.itemsCount()
            if (cartItems <= 0) {
                viewModel._state.value = BannerState.DoNotDisplay
                return
            }

            // Outside the treatment the state is left unchanged, so whatever was last set stays.
            if (viewModel.featureFlagConfig.isTreatment(FeatureFlag.CartPersistentBanner)) {
                viewModel._state.value = BannerState.Display(
                    itemsCount = cartItems,
                    minutesToExpiration = expiration.minutes,
                    secondsToExpiration = expiration.seconds
                )
            }
        }
    }
}
