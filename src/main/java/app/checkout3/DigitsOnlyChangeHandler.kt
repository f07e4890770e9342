/*
 * Stores edited text for one field after dropping every non-digit character, so "4a-2" is saved as
 * "42".
 */
package app.checkout3

import app.orders.CheckoutState

internal class DigitsOnlyChangeHandler(
    private val texts: MutableMap<String, String>,
    private val field: CheckoutState.Field,
) : (String) -> Unit {

    override fun invoke(newValue: String) {
        texts[field.id.raw] = newValue.filter { it.isDigit() }
    }
}
