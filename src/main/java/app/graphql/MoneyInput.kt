/*
 * Pairs an amount, kept as a string, with its currency.
 */
package app.graphql

import com.dallaza.android.core.model.Currency

data class MoneyInput(
  val amount: String,
  val currency: Currency
)
