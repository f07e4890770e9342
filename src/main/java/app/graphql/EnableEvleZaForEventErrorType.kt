/*
 * Declares the GraphQL object type EnableEvleZaForEventError for Apollo, with no interfaces or
 * other entries.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

object EnableEvleZaForEventErrorType {
    val type: ObjectType =
            ObjectType("EnableEvleZaForEventError", emptyList(), emptyList(), emptyList())
}
