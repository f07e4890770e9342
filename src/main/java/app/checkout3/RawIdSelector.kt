/*
 * Returns a field's raw id, which serves as its lazy list key.
 */
package app.checkout3

import app.orders.CheckoutState

internal class RawIdSelector : (CheckoutState.Field) -> String {

    override fun invoke(item: CheckoutState.Field): String {
        return item.id.raw
    }
}
