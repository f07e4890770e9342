/*
 * Declares the PredefinedDatesFilter object type by name only, with no key fields, interfaces or
 * embedded fields.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

internal object PredefinedDatesFilterType {
    val type = ObjectType(
        "PredefinedDatesFilter",
        emptyList(),
        emptyList(),
        emptyList(),
    )
}
