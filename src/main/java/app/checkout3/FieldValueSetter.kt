/*
 * Callback that stores each new text value for one checkout item in the shared text map, keyed by
 * the item's raw id.
 */
package app.checkout3

import androidx.compose.runtime.snapshots.SnapshotStateMap
import app.orders.CheckoutState

class FieldValueSetter(
    val texts: SnapshotStateMap<String, String>,
    val ticketField: CheckoutState.Item,
) : (String) -> Unit {
    override fun invoke(newValue: String) {
        val orderLine1 = ticketField
        val t = orderLine1.id.raw
        texts[t] = newValue
    }
}
