/*
 * Declares the GraphQL object type IdentityField for Apollo, with no interfaces or other entries.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

object IdentityFieldType {
    val type: ObjectType =
            ObjectType("IdentityField", emptyList(), emptyList(), emptyList())
}
