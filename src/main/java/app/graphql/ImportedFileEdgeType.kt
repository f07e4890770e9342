/*
 * Holds the singleton Apollo ObjectType "ImportedFileEdge", built from its name and three empty
 * lists.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

object ImportedFileEdgeType {
    val type = ObjectType(
        "ImportedFileEdge",
        emptyList(),
        emptyList(),
        emptyList(),
    )
}
