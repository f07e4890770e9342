/*
 * Exposes cart expiration and countdown text as state flows, which a collector fills from
 * cartPolling's observed state on the main dispatcher from construction until viewModelScope is
 * cancelled.
 */
package app.cart

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.cart.result.AuthStateHolder as CartPolling
import app.factory.CoroutineDispatchers
import com.dallaza.android.core.model.Cart
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

internal class CartExpirationViewModel @Inject constructor(
    private val cartPolling: CartPolling,
    dispatchers: CoroutineDispatchers,
) : ViewModel() {

    /**
     * Kept public and mutable so CartExpirationCollector can write it, while expiration is a
     * read-only view of the same flow for observers.
     */
    val mutableExpiration: MutableStateFlow<Cart.Expiration?> = MutableStateFlow(null)
    val expiration: StateFlow<Cart.Expiration?> = mutableExpiration

    val mutableCountdownText: MutableStateFlow<String?> = MutableStateFlow(null)
    val countdownText: StateFlow<String?> = mutableCountdownText

    init {
        viewModelScope.launch(context = dispatchers.main) {
            cartPolling.observeState()
                .collect(CartExpirationCollector(this@CartExpirationViewModel))
        }
    }
}
