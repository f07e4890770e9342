/*
 * Exposes the Apollo object type "ArtistResult" as a singleton, built with three empty lists.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

object ArtistResultType {
    val type = ObjectType(
        "ArtistResult",
        emptyList(),
        emptyList(),
        emptyList(),
    )
}
