/*
 * Declares the GraphQL object type HiddenFilter for Apollo, with no interfaces or other entries.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

object HiddenFilterType {
    val type: ObjectType =
            ObjectType("HiddenFilter", emptyList(), emptyList(), emptyList())
}
