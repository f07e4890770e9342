/*
 * Describes FollowingUserSocialActivityBlock as an object type implementing Node, Reactable and
 * SocialActivityBlock. Reading type first initializes those three interface objects.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

object FollowingUserSocialActivityBlockType {
    val type: ObjectType = ObjectType(
            name = "FollowingUserSocialActivityBlock",
            keyFields = emptyList(),
            implements = listOf(
                    NodeInterfaceType.type, 
                    ReactableInterfaceType.type, 
                    SocialActivityBlockInterfaceType.type),
            embeddedFields = emptyList()
    )
}
