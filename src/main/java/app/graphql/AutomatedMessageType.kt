/*
 * Holds the Apollo descriptor for the AutomatedMessage object type, with no key fields, interfaces
 * or embedded fields.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

object AutomatedMessageType {
    val type: ObjectType = ObjectType(
            name = "AutomatedMessage",
            keyFields = emptyList(),
            implements = emptyList(),
            embeddedFields = emptyList()
    )
}
