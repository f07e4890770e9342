/*
 * Coroutine body that calls onGoToAppClick once and ignores its scope.
 */
package app.cart

import kotlinx.coroutines.CoroutineScope

class CartDismissCoroutine(val onGoToAppClick: () -> Unit) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        this.onGoToAppClick.invoke()
    }
}
