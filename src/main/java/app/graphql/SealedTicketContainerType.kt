/*
 * Declares the GraphQL object type SealedTicketContainer for Apollo, with no interfaces or other
 * entries.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

object SealedTicketContainerType {
    val type: ObjectType =
            ObjectType("SealedTicketContainer", emptyList(), emptyList(), emptyList())
}
