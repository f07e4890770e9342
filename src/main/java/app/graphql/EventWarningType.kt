/*
 * Declares the GraphQL object type EventWarning for Apollo, with no interfaces or other entries.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

object EventWarningType {
    val type: ObjectType =
            ObjectType("EventWarning", emptyList(), emptyList(), emptyList())
}
