/*
 * Exposes the Apollo ObjectType "CheckoutSummaryScreen", created once on first access with empty
 * lists.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

object CheckoutSummaryScreenType {
    val type = ObjectType(
        "CheckoutSummaryScreen",
        emptyList(),
        emptyList(),
        emptyList(),
    )
}
