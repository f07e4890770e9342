/*
 * Provides the Apollo ObjectType "PaymentMethodFieldOption", built once with all three list
 * arguments empty.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

object PaymentMethodFieldOptionType {
    val type = ObjectType(
        "PaymentMethodFieldOption",
        emptyList(),
        emptyList(),
        emptyList(),
    )
}
