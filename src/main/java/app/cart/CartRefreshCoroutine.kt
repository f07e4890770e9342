/*
 * Coroutine body that calls viewModel.getCartRemote once and ignores its scope.
 */
package app.cart

import kotlinx.coroutines.CoroutineScope

class CartRefreshCoroutine(val viewModel: CartViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        viewModel.getCartRemote()
    }
}
