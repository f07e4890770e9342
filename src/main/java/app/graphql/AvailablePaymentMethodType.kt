/*
 * Holds the Apollo descriptor for the AvailablePaymentMethod object type, which declares no key
 * fields, interfaces or embedded fields.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

object AvailablePaymentMethodType {
    val type: ObjectType = ObjectType(
            name = "AvailablePaymentMethod",
            keyFields = emptyList(),
            implements = emptyList(),
            embeddedFields = emptyList()
    )
}
