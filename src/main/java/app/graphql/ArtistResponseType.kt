/*
 * Holds an Apollo ObjectType named "ArtistResponse", built with all three list arguments empty.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

object ArtistResponseType {
    val type = ObjectType(
        "ArtistResponse",
        emptyList(),
        emptyList(),
        emptyList(),
    )
}
