/*
 * Declares the GraphQL object type CalteFenPage for Apollo, with no interfaces or other entries.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

object CalteFenPageType {
    val type: ObjectType =
            ObjectType("CalteFenPage", emptyList(), emptyList(), emptyList())
}
