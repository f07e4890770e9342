/*
 * A callback that sets the given Compose state to false each time it is invoked.
 */
package checkout.payment

import androidx.compose.runtime.MutableState

class SwitchSupplier(private val state: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        state.value = false
    }
}
