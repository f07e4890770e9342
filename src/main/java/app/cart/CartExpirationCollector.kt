/*
 * Receives each optional cart and writes its expiration and countdown text into the view model's
 * mutable state flows, clearing both to null when no cart is present.
 */
package app.cart

import com.apollographql.apollo.api.Optional
import com.dallaza.android.core.model.Cart
import kotlinx.coroutines.flow.FlowCollector

internal class CartExpirationCollector(
    private val viewModel: CartExpirationViewModel
) : FlowCollector<Optional<Cart>> {

    override suspend fun emit(value: Optional<Cart>) = updateCartExpiration(value)

    private suspend fun updateCartExpiration(optional: Optional<Cart>) {
        val cart = optional.getOrNull()
        viewModel.mutableExpiration.value = cart?.expiration
        viewModel.mutableCountdownText.value = cart?.countdownText
    }
}
