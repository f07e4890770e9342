/*
 * Holds the Apollo ObjectType "UndoFollowUserRequestResponse"; all three lists passed to its
 * constructor are empty.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

object UndoFollowUserRequestResponseType {
    val type = ObjectType(
        "UndoFollowUserRequestResponse",
        emptyList(),
        emptyList(),
        emptyList(),
    )
}
