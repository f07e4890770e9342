/*
 * Defines selection lists for a bundle result, with bundleFields as the entry point. Its items
 * read productFields, and each product's price reads moneyTypeSelections, which embeds
 * MoneySelections.moneyFields. Vals initialise in declaration order, so each list sits above its
 * user. Any operation embedding productFields must declare the variable its price argument uses.
 */
package app.graphql.selections

import app.graphql.MoneyType
import app.graphql.PriceBreakdownItemType
import app.graphql.StringScalarType
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.list

/**
 * ProductSelections - Shared GraphQL selection definitions
 */
object ProductSelections {

    /**
     * Applies the MoneySelections fields through a fragment on Money, with __typename fetched for
     * the type check. SubItemSelections and TicketSelections4 keep separate identical copies.
     */
    val moneyTypeSelections: List<CompiledSelection> = listOf(
            CompiledField.Builder("__typename", StringScalarType.type.notNull()).build(),
            CompiledFragment.Builder(
                typeCondition = "Money",
                possibleTypes = listOf("Money"),
            )
                .selections(MoneySelections.moneyFields)
                .build(),
        )

    /**
     * The argument definition comes from PriceBreakdownItemType.priceCurrencyArgument. Because its
     * value is a variable rather than a literal, it is resolved per request instead of being fixed
     * in the selection.
     */
    val productFields: List<CompiledSelection> = listOf(
            CompiledField.Builder("name", StringScalarType.type.notNull()).build(),
            CompiledField.Builder("title", StringScalarType.type.notNull()).build(),
            CompiledField.Builder("description", StringScalarType.type).build(),
            CompiledField.Builder("price", MoneyType.type.notNull())
                .arguments(
                    // The price is requested in the currency bound to the "preferredCurrency" variable
                    listOf(CompiledArgument.Builder(PriceBreakdownItemType.priceCurrencyArgument).value(CompiledVariable("preferredCurrency")).build()),
                )
                .selections(moneyTypeSelections)
                .build(),
        )

    /**
     * items is notNull().list(), i.e. [PriceBreakdownItem!]: the whole list may be null, but a
     * list that arrives may hold no null entries. This is the reverse of organizerBrands in
     * EventSelections8.
     */
    val bundleFields: List<CompiledSelection> = listOf(
            CompiledField.Builder("title", StringScalarType.type.notNull()).build(),
            CompiledField.Builder("description", StringScalarType.type).build(),
            CompiledField.Builder("footer", StringScalarType.type).build(),
            CompiledField.Builder("items", PriceBreakdownItemType.type.notNull().list())
                .selections(productFields)
                .build(),
        )
}
