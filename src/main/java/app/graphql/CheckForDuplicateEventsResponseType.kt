/*
 * Declares the GraphQL object type CheckForDuplicateEventsResponse for Apollo, with no interfaces
 * or other entries.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

object CheckForDuplicateEventsResponseType {
    val type: ObjectType =
            ObjectType("CheckForDuplicateEventsResponse", emptyList(), emptyList(), emptyList())
}
