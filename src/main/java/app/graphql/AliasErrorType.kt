/*
 * Declares the GraphQL object type AliasError for Apollo, with no interfaces or other entries.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

object AliasErrorType {
    val type: ObjectType =
            ObjectType("AliasError", emptyList(), emptyList(), emptyList())
}
