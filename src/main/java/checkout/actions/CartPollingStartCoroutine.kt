/*
 * Polls the cart on a coroutine and publishes each state through cartFlow on CartPollingImpl.
 * After each successful fetch it emits the cart, then counts its reservation timer down locally
 * once a second for ten ticks before fetching again. A missing cart or a logged-out result emits
 * absent and ends polling. Errors wait with growing backoff and then retry.
 */
package checkout.actions

import app.cart.result.CartResult
import com.apollographql.apollo.api.Optional
import com.dallaza.android.core.model.Cart
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlin.coroutines.coroutineContext
import kotlin.time.Duration.Companion.seconds

internal suspend fun CartPollingImpl.startPollingCoroutine() {
    var retryCount = 0
    // The loop stops once the calling coroutine is cancelled. Cancellation can also arrive as an
    // exception from delay.
    while (coroutineContext.isActive) {
        when (val result = getCart.execute()) {
            is CartResult.Success -> {
                // Any success resets backoff, so a later error waits 5s again.
                retryCount = 0
                var cart = result.cart.getOrNull()
                if (cart == null) {
                    cartFlow.emit(Optional.absent())
                    // An absent cart, which GetCartImpl also returns for an expired reservation,
                    // ends polling for good.
                    return
                }
                cartFlow.emit(Optional.presentIfNotNull(cart))
                repeat(POLLING_IN_SECONDS) {
                    delay(1.seconds)
                    cart = cart?.let {
                        it.copy(
                            expiration = it.expiration?.let { expiration ->
                                val secondsLeft = expiration.minutes * 60 + expiration.seconds - 1
                                when {
                                    // Example: 1:00 gives secondsLeft 59, which becomes 0:59. A
                                    // timer already at 0:00 stays there.
                                    expiration.minutes == 0 && expiration.seconds == 0 -> Cart.Expiration(expiration.minutes, expiration.seconds)
                                    secondsLeft < 0 -> Cart.Expiration(0, 0)
                                    else -> Cart.Expiration(secondsLeft / 60, secondsLeft % 60)
                                }
                            },
                        )
                    }
                    cartFlow.emit(Optional.presentIfNotNull(cart))
                }
            }

            is CartResult.LoggedOut -> {
                // Logged out clears the cart for observers and stops polling.
                cartFlow.emit(Optional.absent())
                return
            }

            is CartResult.Error -> {
                // Exponential backoff: 5s doubling per retry, capped at 60s
                val backoffExponent = retryCount.coerceAtMost(4)
                // Successive errors wait 5, 10, 20 and 40s, then 60s from the fifth error on.
                retryCount++
                delay(minOf(5L shl backoffExponent, 60L).seconds)
            }
        }
    }
}

private const val POLLING_IN_SECONDS = 10
