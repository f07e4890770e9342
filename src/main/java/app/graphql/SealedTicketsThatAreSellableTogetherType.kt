/*
 * Declares the GraphQL object type SealedTicketsThatAreSellableTogether for Apollo, with no
 * interfaces or other entries.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

object SealedTicketsThatAreSellableTogetherType {
    val type: ObjectType =
            ObjectType("SealedTicketsThatAreSellableTogether", emptyList(), emptyList(), emptyList())
}
