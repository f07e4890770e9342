package app.graphql

import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.g_2

internal object DraftType {
    val firstArg = g_2("first")

    val sellingPriceArg = g_2("sellingPrice")

    /**
     * Draft lists NodeInterfaceType as its only interface, unlike most of these types.
     */
    val type = ObjectType(
        "Draft",
        emptyList(),
        listOf(NodeInterfaceType.type),
        emptyList(),
    )
}
