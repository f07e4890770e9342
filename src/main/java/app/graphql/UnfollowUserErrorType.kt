/*
 * Defines the Apollo ObjectType "UnfollowUserError", built once from its name and three empty
 * lists.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

object UnfollowUserErrorType {
    val type = ObjectType(
        "UnfollowUserError",
        emptyList(),
        emptyList(),
        emptyList(),
    )
}
