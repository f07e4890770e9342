/*
 * Names the TicketPersonalizationField object type; its key-field, interface and embedded-field
 * lists are empty.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

internal object TicketPersonalizationFieldType {
    val type = ObjectType(
        "TicketPersonalizationField",
        emptyList(),
        emptyList(),
        emptyList(),
    )
}
