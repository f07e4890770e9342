/*
 * Names the AutoBuy object type; its key-field, interface and embedded-field lists are all empty.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

internal object AutoBuyType {
    val type = ObjectType(
        "AutoBuy",
        emptyList(),
        emptyList(),
        emptyList(),
    )
}
