/*
 * Declares the GraphQL object type LocalizedSocialPostMessage for Apollo, with no interfaces or
 * other entries.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

object LocalizedSocialPostMessageType {
    val type: ObjectType =
            ObjectType("LocalizedSocialPostMessage", emptyList(), emptyList(), emptyList())
}
