/*
 * Input holding one required preferredCurrency of the core Currency type.
 */
package app.graphql

import com.dallaza.android.core.model.Currency

data class PreferredCurrencyInput(
    val preferredCurrency: Currency
)
