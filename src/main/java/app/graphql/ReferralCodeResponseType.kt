/*
 * Declares the GraphQL object type ReferralCodeResponse for Apollo, with no interfaces or other
 * entries.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

object ReferralCodeResponseType {
    val type: ObjectType =
            ObjectType("ReferralCodeResponse", emptyList(), emptyList(), emptyList())
}
