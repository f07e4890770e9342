/*
 * Declares the GraphQL object type TrackableUrlOpenedResponse for Apollo, with no interfaces or
 * other entries.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

object TrackableUrlOpenedResponseType {
    val type: ObjectType =
            ObjectType("TrackableUrlOpenedResponse", emptyList(), emptyList(), emptyList())
}
