package app.cart

import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine block that invokes the given callback.
 */
class CartDismissEffect(
    private val onDismiss: () -> Unit,
) {
    /**
     * Calls onDismiss directly in the calling coroutine. Nothing is launched in scope.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        onDismiss()
    }
}
