/*
 * Declares the AutoBuyConnection object type by name alone, with no key fields, interfaces or
 * embedded fields.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

internal object AutoBuyConnectionType {
    val type = ObjectType(
        "AutoBuyConnection",
        emptyList(),
        emptyList(),
        emptyList(),
    )
}
