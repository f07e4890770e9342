package app.graphql

import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.g_2

object CheckoutPayoutReversalRowType {
    /**
     * Passes the literal "toCurrency" to g_2; the name must match the schema argument.
     */
    val toCurrencyArgument = g_2("toCurrency")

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
