package com.dallaza.android.feature.checkout.base.ui

import cart.Cart
import kotlinx.coroutines.flow.FlowCollector

// Restarts the checkout with the expired-cart dialog once the cart timer has run out.
internal class CartExpiredCollector(private val activity: CheckoutActivity) : FlowCollector<Cart.State?> {
    override suspend fun emit(value: Cart.State?) {
        // A null state is ignored. Zero or negative remaining time counts as expired.
        if (value != null && value.remainingTime <= 0L) {
            // Finishing first means only the restarted checkout remains.
            activity.finish()
            activity.checkoutIntentFactory.createIntent().apply {
                putExtra(ARG_SHOW_CART_EXPIRED, true)
            }.let {
                activity.startActivity(it)
            }
        }
    }
}
