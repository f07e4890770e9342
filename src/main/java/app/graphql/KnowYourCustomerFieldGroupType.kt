/*
 * Declares the KnowYourCustomerFieldGroup object type by name only, with no key fields, interfaces
 * or embedded fields.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

internal object KnowYourCustomerFieldGroupType {
    val type = ObjectType(
        "KnowYourCustomerFieldGroup",
        emptyList(),
        emptyList(),
        emptyList(),
    )
}
