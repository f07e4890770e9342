/*
 * Defines the Apollo ObjectType "ImportedFileConnection"; its three list arguments are all left
 * empty.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

object ImportedFileConnectionType {
    val type = ObjectType(
        "ImportedFileConnection",
        emptyList(),
        emptyList(),
        emptyList(),
    )
}
