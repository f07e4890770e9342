/*
 * Holds the Apollo ObjectType "RemoveDeviceResponse", created on first access with three empty
 * lists.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

object RemoveDeviceResponseType {
    val type = ObjectType(
        "RemoveDeviceResponse",
        emptyList(),
        emptyList(),
        emptyList(),
    )
}
