/*
 * Stores a picked date in the shared date map under the field's raw id, replacing any earlier
 * value.
 */
package app.checkout3

import app.orders.CheckoutState
import java.time.LocalDate

internal class DateFieldChangeHandler(
    private val dates: MutableMap<String, LocalDate>,
    private val field: CheckoutState.Field,
) : (LocalDate) -> Unit {

    override fun invoke(newDate: LocalDate) {
        dates[field.id.raw] = newDate
    }
}
