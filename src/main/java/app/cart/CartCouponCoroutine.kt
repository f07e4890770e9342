/*
 * Coroutine body that shows one snackbar and then clears the shared error message state.
 */
package app.cart

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class CartCouponCoroutine(
    val snackbarHostState: SnackbarHostState,
    val couponCode: String,
    val errorMessageState: MutableState<String?>,
    val appliedCouponCodeError: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // An empty couponCode falls back to appliedCouponCodeError; any other couponCode is shown
        // as it is.
        val message = if (this.couponCode.length == 0) {
            this.appliedCouponCodeError
        } else {
            this.couponCode
        }
        this.snackbarHostState.showSnackbar(message)
        // showSnackbar suspends until the snackbar is dismissed, so the error state is cleared
        // only after that.
        this.errorMessageState.value = null
    }
}
