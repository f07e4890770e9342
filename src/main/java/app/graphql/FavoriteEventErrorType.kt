/*
 * Defines the singleton Apollo ObjectType "FavoriteEventError"; every list passed to its
 * constructor is empty.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

object FavoriteEventErrorType {
    val type = ObjectType(
        "FavoriteEventError",
        emptyList(),
        emptyList(),
        emptyList(),
    )
}
