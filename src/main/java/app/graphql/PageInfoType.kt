/*
 * Declares the GraphQL object type PageInfo for Apollo, implementing no interfaces.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

object PageInfoType {
    val type: ObjectType =
            ObjectType("PageInfo", emptyList(), emptyList(), emptyList())
}
