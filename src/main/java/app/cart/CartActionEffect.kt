package app.cart

import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine block that invokes the given callback.
 */
class CartActionEffect(
    private val action: () -> Unit,
) {
    /**
     * Calls action directly in the calling coroutine. Nothing is launched in scope.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        action()
    }
}
