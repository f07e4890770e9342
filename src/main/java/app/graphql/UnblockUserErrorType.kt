/*
 * Declares the GraphQL object type UnblockUserError for Apollo, with no interfaces or other
 * entries.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

object UnblockUserErrorType {
    val type: ObjectType =
            ObjectType("UnblockUserError", emptyList(), emptyList(), emptyList())
}
