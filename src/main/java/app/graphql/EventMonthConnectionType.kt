/*
 * Declares the EventMonthConnection object type by its name, with empty key-field, interface and
 * embedded-field lists.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

internal object EventMonthConnectionType {
    val type = ObjectType(
        "EventMonthConnection",
        emptyList(),
        emptyList(),
        emptyList(),
    )
}
