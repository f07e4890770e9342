/*
 * Declares the GraphQL object type AliasResponse for Apollo, with no interfaces or other entries.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

object AliasResponseType {
    val type: ObjectType =
            ObjectType("AliasResponse", emptyList(), emptyList(), emptyList())
}
