/*
 * Declares the GraphQL object type EventVideo for Apollo, with no interfaces or other entries.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

object EventVideoType {
    val type: ObjectType =
            ObjectType("EventVideo", emptyList(), emptyList(), emptyList())
}
