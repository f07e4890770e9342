package app.cart

import androidx.lifecycle.viewModelScope
import app.payment2.CartState
import kotlinx.coroutines.launch

/**
 * Starts the removal in the view model's scope, so it is cancelled when the view model is cleared.
 */
class CartTicketsIdsHandler(val viewModel: CartViewModel) : Function2<List<*>, List<*>, Unit> {
    override fun invoke(tickets: List<*>, ids: List<*>): kotlin.Unit {
        // The state and cart at this moment are handed to the removal, which runs on the IO dispatcher.
        val state = viewModel.cartState.value
        val cart = (state as? CartState.Active)?.cart
        viewModel.viewModelScope.launch(
            viewModel.dispatchers.io,
            block = RemoveTicketsIdsCoroutine(viewModel, tickets, ids, state, cart),
        )
    }
}
