/*
 * Declares the GraphQL object type TagConnection for Apollo, with no interfaces or other entries.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

object TagConnectionType {
    val type: ObjectType =
            ObjectType("TagConnection", emptyList(), emptyList(), emptyList())
}
