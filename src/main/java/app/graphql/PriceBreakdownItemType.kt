/*
 * Describes the PriceBreakdownItem object type and keeps two separate definitions of the
 * toCurrency argument. One is stored as priceCurrencyArgument and the other as toCurrencyArgument,
 * and no other argument is declared.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.CompiledArgumentDefinition
object PriceBreakdownItemType {
  val priceCurrencyArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("toCurrency").build()

    val toCurrencyArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("toCurrency").build()

    /**
     * A breakdown of the price into it's parts
     */
    val type: ObjectType = ObjectType(
            name = "PriceBreakdownItem",
            keyFields = emptyList(),
            implements = emptyList(),
            embeddedFields = emptyList()
    )
}
