/*
 * Defines the singleton Apollo ObjectType "CheckoutScreens"; each of its three list arguments is
 * empty.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

object CheckoutScreensType {
    val type = ObjectType(
        "CheckoutScreens",
        emptyList(),
        emptyList(),
        emptyList(),
    )
}
