/*
 * Callback that writes each new text value for one checkout item into the shared text map under
 * its raw id, stored exactly as typed.
 */
package app.checkout3

import androidx.compose.runtime.snapshots.SnapshotStateMap
import app.orders.CheckoutState

class OptionalFieldValueSetter(
    val texts: SnapshotStateMap<String, String>,
    val ticketField: CheckoutState.Item,
) : (String) -> Unit {
    override fun invoke(newValue: String) {
        val orderLine = ticketField

        val id = orderLine.id
        texts.put(
            id.raw,
            newValue
        )
    }
}
