/*
 * Declares the GraphQL object type SealedTicket for Apollo, with no interfaces or other entries.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

object SealedTicketType {
    val type: ObjectType =
            ObjectType("SealedTicket", emptyList(), emptyList(), emptyList())
}
