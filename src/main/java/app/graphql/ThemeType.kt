/*
 * Defines the Apollo ObjectType "Theme", passing NodeInterfaceType.type in its first list and
 * leaving the other two empty.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

object ThemeType {
    val type = ObjectType(
        "Theme",
        listOf(NodeInterfaceType.type),
        emptyList(),
        emptyList(),
    )
}
