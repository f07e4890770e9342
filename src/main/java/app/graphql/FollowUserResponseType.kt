/*
 * Holds the Apollo descriptor for the FollowUserResponse object type, which declares no key
 * fields, interfaces or embedded fields of its own.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

object FollowUserResponseType {
    /**
     * The response of the follow user mutation
     */
    val type: ObjectType = ObjectType(
            name = "FollowUserResponse",
            keyFields = emptyList(),
            implements = emptyList(),
            embeddedFields = emptyList()
    )
}
