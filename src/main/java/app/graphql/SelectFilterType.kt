/*
 * Exposes the singleton Apollo ObjectType "SelectFilter", whose three list arguments are empty.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

object SelectFilterType {
    val type = ObjectType(
        "SelectFilter",
        emptyList(),
        emptyList(),
        emptyList(),
    )
}
