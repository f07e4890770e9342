/*
 * Pointer-input handler that, when run in a pointer input scope, passes that scope to F0_2.d with
 * an EventModelCore built from the stored pointerScope.
 */
package app.checkout2

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import d1.n_2
import f0.F0_2

class PaymentCardPointerHandler(private val pointerScope: n_2) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        F0_2.d(this, null, null, EventModelCore(pointerScope))
    }
}
