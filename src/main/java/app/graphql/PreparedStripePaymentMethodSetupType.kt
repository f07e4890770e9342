/*
 * Holds the Apollo descriptor for the PreparedStripePaymentMethodSetup object type, with no key
 * fields, interfaces or embedded fields.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

object PreparedStripePaymentMethodSetupType {
    val type: ObjectType = ObjectType(
            name = "PreparedStripePaymentMethodSetup",
            keyFields = emptyList(),
            implements = emptyList(),
            embeddedFields = emptyList()
    )
}
