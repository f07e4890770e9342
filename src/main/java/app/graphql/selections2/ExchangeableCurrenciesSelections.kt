/*
 * Declares the single compiled field exchangeableCurrencies, a scalar with no sub-selections,
 * typed [Currency!]!. notNull() applies to the items, then list(), then notNull() to the list, so
 * neither the list nor any entry may be null.
 */
package app.graphql.selections2

import app.graphql.CurrencyScalarType
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

/**
 * Compiled selection set for the `exchangeableCurrencies` field.
 */
object ExchangeableCurrenciesSelections {

    val exchangeableCurrenciesSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "exchangeableCurrencies",
            type = CurrencyScalarType.type.notNull().list().notNull(),
        ).build(),
    )
}
