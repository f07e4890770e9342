/*
 * Declares the GraphQL object type TrackableUrlOpenedError for Apollo, with no interfaces or other
 * entries.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

object TrackableUrlOpenedErrorType {
    val type: ObjectType =
            ObjectType("TrackableUrlOpenedError", emptyList(), emptyList(), emptyList())
}
