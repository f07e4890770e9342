/*
 * Holds the Apollo ObjectType "FavoriteEventResponse", created on first access with three empty
 * lists.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

object FavoriteEventResponseType {
    val type = ObjectType(
        "FavoriteEventResponse",
        emptyList(),
        emptyList(),
        emptyList(),
    )
}
