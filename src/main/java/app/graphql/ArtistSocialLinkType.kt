/*
 * Holds the Apollo ObjectType for "ArtistSocialLink"; every list passed to its constructor is
 * empty.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

object ArtistSocialLinkType {
    val type = ObjectType(
        "ArtistSocialLink",
        emptyList(),
        emptyList(),
        emptyList(),
    )
}
