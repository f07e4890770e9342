/*
 * Seeds missing map entries for each field before editing: DATE fields get today's date and every
 * other type an empty string. Entries already present are left alone, so calling this again keeps
 * what the user has entered.
 */
package app.checkout3

import app.orders.CheckoutState
import java.time.LocalDate

internal fun fillDefaultFields(
    fields: ArrayList<CheckoutState.Field>,
    dates: MutableMap<String, LocalDate>,
    texts: MutableMap<String, String>,
) {
    fields.forEach { item ->

        val rawKey = item.id.raw
        when (item.type) {

            CheckoutState.Field.Type.DATE -> {
                if (!dates.contains(rawKey)) {
                    dates[rawKey] = LocalDate.now()
                }
            }

            else -> {
                if (!texts.contains(rawKey)) {
                    texts[rawKey] = ""
                }
            }
        }
    }
}
