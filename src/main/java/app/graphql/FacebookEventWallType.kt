/*
 * Exposes the Apollo ObjectType "FacebookEventWall", built from its name plus three empty lists.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

object FacebookEventWallType {
    val type = ObjectType(
        "FacebookEventWall",
        emptyList(),
        emptyList(),
        emptyList(),
    )
}
