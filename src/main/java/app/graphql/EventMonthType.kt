/*
 * Names the EventMonth object type and gives it no key fields, interfaces or embedded fields.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

internal object EventMonthType {
    val type = ObjectType(
        "EventMonth",
        emptyList(),
        emptyList(),
        emptyList(),
    )
}
