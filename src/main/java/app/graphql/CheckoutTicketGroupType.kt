package app.graphql

import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.g_2

object CheckoutTicketGroupType {
    /**
     * Passes "toCurrency" to g_2; the literal must match the schema argument name.
     */
    val toCurrencyArgument = g_2("toCurrency")

    val type = ObjectType(
        "CheckoutTicketGroup",
        emptyList(),
        emptyList(),
        emptyList(),
    )
}
