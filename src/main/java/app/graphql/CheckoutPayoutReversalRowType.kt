@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.CompiledArgumentDefinition
object CheckoutPayoutReversalRowType {
    /**
     * Passes the literal "toCurrency" to CompiledArgumentDefinition.Builder; the name must match the schema argument.
     */
    val toCurrencyArgument = CompiledArgumentDefinition.Builder("toCurrency").build()

    /**
     * Unlike most types here, it lists CheckoutGenericRowInterface.type in its second argument.
     */
    val type = ObjectType(
        "CheckoutPayoutReversalRow",
        listOf(CheckoutGenericRowInterface.type),
        emptyList(),
        emptyList(),
    )
}
