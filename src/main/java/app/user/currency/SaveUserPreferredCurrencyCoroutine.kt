/*
 * Sends the chosen currency to the server as a mutation; every exception is swallowed, so callers
 * never learn whether it saved.
 */
package app.user.currency

import apollo.SetPreferredCurrencyMutation
import app.graphql.PreferredCurrencyInput
import com.dallaza.android.core.model.Currency

internal suspend fun PreferredCurrencyManager.saveUserPreferredCurrency(currency: Currency) {
    try {
        val input = PreferredCurrencyInput(currency)
        dallaZaApi.mutationOrThrow(SetPreferredCurrencyMutation(input))
    } catch (exception: Exception) {
        // no-op
    }
}
