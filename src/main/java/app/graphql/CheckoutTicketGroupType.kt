@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.CompiledArgumentDefinition
object CheckoutTicketGroupType {
    /**
     * Passes "toCurrency" to CompiledArgumentDefinition.Builder; the literal must match the schema argument name.
     */
    val toCurrencyArgument = CompiledArgumentDefinition.Builder("toCurrency").build()

    val type = ObjectType(
        "CheckoutTicketGroup",
        emptyList(),
        emptyList(),
        emptyList(),
    )
}
