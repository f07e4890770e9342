/*
 * Lists the two required leaf fields selected for a currency, code and name. CountrySelections
 * wraps them in a fragment on the Country type.
 */
package app.graphql.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import app.graphql.CountryCode
import app.graphql.StringScalarType

object CurrencySelections {
  /**
   * code is typed with CountryCode rather than StringScalarType.
   */
  val currencyFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "code",
      type = CountryCode.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = StringScalarType.type.notNull()
    ).build()
  )
}
