/*
 * Declares the GraphQL object type RefreshAccessTokenPayload for Apollo, with no interfaces or
 * other entries.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

object RefreshAccessTokenPayloadType {
    val type: ObjectType =
            ObjectType("RefreshAccessTokenPayload", emptyList(), emptyList(), emptyList())
}
