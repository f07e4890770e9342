/*
 * Lists the two required leaf fields read for a money value, amount and currency.
 * ListingSelections reuses them for both the seller price and the original price.
 */
package app.graphql.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import app.graphql.CurrencyScalarType
import app.graphql.StringScalarType

object MoneySelections {
  /**
   * amount is typed as the String scalar, not a numeric one, so it reaches callers as text.
   */
  val moneyFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "amount",
      type = StringScalarType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "currency",
      type = CurrencyScalarType.type.notNull()
    ).build()
  )
}
