/*
 * Holds the Apollo descriptor for the RequestUserRemovalError object type, which declares no key
 * fields, interfaces or embedded fields.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

object RequestUserRemovalErrorType {
    /**
     * An error that occured in the RequestUserRemoval context
     */
    val type: ObjectType = ObjectType(
            name = "RequestUserRemovalError",
            keyFields = emptyList(),
            implements = emptyList(),
            embeddedFields = emptyList()
    )
}
