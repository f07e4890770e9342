/*
 * Holds the AutoBuyConfiguration object type, which has no key fields, interfaces or embedded
 * fields, plus the toCurrency argument definition.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.CompiledArgumentDefinition
internal object AutoBuyConfigurationType {
    val toCurrencyArg = CompiledArgumentDefinition.Builder("toCurrency").build()

    val type = ObjectType(
        "AutoBuyConfiguration",
        emptyList(),
        emptyList(),
        emptyList(),
    )
}
