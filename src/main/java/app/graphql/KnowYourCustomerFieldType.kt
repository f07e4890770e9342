/*
 * Declares the KnowYourCustomerField object type, carrying just its name and three empty lists.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

internal object KnowYourCustomerFieldType {
    val type = ObjectType(
        "KnowYourCustomerField",
        emptyList(),
        emptyList(),
        emptyList(),
    )
}
