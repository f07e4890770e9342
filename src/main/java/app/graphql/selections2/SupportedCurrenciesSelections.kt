/*
 * Selects, as Apollo compiled selections, a non-null supportedCurrencies object that in turn holds
 * a nested supportedCurrencies list of currency scalars.
 */
package app.graphql.selections2

import app.graphql.CurrencyScalarType
import app.graphql.SupportedCurrenciesResponseType
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

object SupportedCurrenciesSelections {
    /**
     * The inferred type here is List<CompiledField>, which selections() accepts because Kotlin's
     * List is covariant. Both the list and its items may be null.
     */
    val supportedCurrenciesSelections = listOf(
        CompiledField.Builder(
            name = "supportedCurrencies",
            type = CurrencyScalarType.type.list()
        ).build(),
    )

    val supportedCurrenciesNonNullSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "supportedCurrencies",
            type = SupportedCurrenciesResponseType.type.notNull()
        ).selections(
            supportedCurrenciesSelections
        )
        .build()
    )
}
