/*
 * Holds the Apollo descriptor for the StartCaseResponse object type, with no key fields,
 * interfaces or embedded fields.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

object StartCaseResponseType {
    val type: ObjectType = ObjectType(
            name = "StartCaseResponse",
            keyFields = emptyList(),
            implements = emptyList(),
            embeddedFields = emptyList()
    )
}
