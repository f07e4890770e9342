/*
 * Defines the Apollo ObjectType "SeatingOptions", constructed from its name and three empty lists.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

object SeatingOptionsType {
    val type = ObjectType(
        "SeatingOptions",
        emptyList(),
        emptyList(),
        emptyList(),
    )
}
