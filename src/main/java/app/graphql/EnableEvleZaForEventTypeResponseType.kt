/*
 * Holds the Apollo ObjectType "EnableEvleZaForEventTypeResponse" as a singleton whose three list
 * arguments are empty.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

object EnableEvleZaForEventTypeResponseType {
    val type = ObjectType(
        "EnableEvleZaForEventTypeResponse",
        emptyList(),
        emptyList(),
        emptyList(),
    )
}
