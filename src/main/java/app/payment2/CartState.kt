/*
 * Each cart state is one of: active with a cart, empty, hidden, idle, loading, or error holding
 * its cause.
 */
package app.payment2

import com.dallaza.android.core.model.Cart

sealed class CartState {
    data class Active(val cart: Cart) : CartState()
    object Empty : CartState()
    object Hidden : CartState()
    object Idle : CartState()
    object Loading : CartState()
    data class Error(val error: Throwable) : CartState()
}
