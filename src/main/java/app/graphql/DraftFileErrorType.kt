/*
 * Holds the Apollo descriptor for the DraftFileError object type, with no key fields, interfaces
 * or embedded fields.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

object DraftFileErrorType {
    val type: ObjectType = ObjectType(
            name = "DraftFileError",
            keyFields = emptyList(),
            implements = emptyList(),
            embeddedFields = emptyList()
    )
}
