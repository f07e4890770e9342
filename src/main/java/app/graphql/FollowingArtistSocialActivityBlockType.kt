/*
 * Describes FollowingArtistSocialActivityBlock as an Apollo object type implementing Node,
 * Reactable and SocialActivityBlock. Each interface descriptor is read from its own interface
 * object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

object FollowingArtistSocialActivityBlockType {
    val type: ObjectType = ObjectType(
            name = "FollowingArtistSocialActivityBlock",
            keyFields = emptyList(),
            implements = listOf(
                    NodeInterfaceType.type, 
                    ReactableInterfaceType.type, 
                    SocialActivityBlockInterfaceType.type),
            embeddedFields = emptyList()
    )
}
