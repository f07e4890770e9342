/*
 * Declares the GraphQL object type CaseOnHoldError for Apollo, with no interfaces or other
 * entries.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

object CaseOnHoldErrorType {
    val type: ObjectType =
            ObjectType("CaseOnHoldError", emptyList(), emptyList(), emptyList())
}
