/*
 * Declares the GraphQL object type Alias for Apollo, implementing no interfaces.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

object AliasType {
    val type: ObjectType =
            ObjectType("Alias", emptyList(), emptyList(), emptyList())
}
