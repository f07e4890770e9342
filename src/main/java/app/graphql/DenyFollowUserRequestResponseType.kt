/*
 * Holds the Apollo ObjectType "DenyFollowUserRequestResponse"; all three lists handed to its
 * constructor are empty.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

object DenyFollowUserRequestResponseType {
    val type = ObjectType(
        "DenyFollowUserRequestResponse",
        emptyList(),
        emptyList(),
        emptyList(),
    )
}
