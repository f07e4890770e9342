/*
 * Describes the Draft object type together with argument definitions for first and sellingPrice.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.CompiledArgumentDefinition
internal object DraftType {
    val firstVariable = CompiledArgumentDefinition.Builder("first").build()

    val sellingPriceArg = CompiledArgumentDefinition.Builder("sellingPrice").build()

    /**
     * The third argument lists Node as Draft's only interface, while the key-field and
     * embedded-field lists stay empty.
     */
    val type = ObjectType(
        "Draft",
        emptyList(),
        listOf(NodeInterfaceType.type),
        emptyList(),
    )
}
