/*
 * Declares the GraphQL object type PageContent for Apollo, with no interfaces or other entries.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

object PageContentType {
    val type: ObjectType =
            ObjectType("PageContent", emptyList(), emptyList(), emptyList())
}
