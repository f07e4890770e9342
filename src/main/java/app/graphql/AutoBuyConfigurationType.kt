package app.graphql

import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.g_2

internal object AutoBuyConfigurationType {
    /**
     * toCurrency is the only argument name this type keeps as a property.
     */
    val toCurrencyArg = g_2("toCurrency")

    val type = ObjectType(
        "AutoBuyConfiguration",
        emptyList(),
        emptyList(),
        emptyList(),
    )
}
