package app.graphql

import com.apollographql.apollo.api.ObjectType
import util.EmptyList

/**
 * The schema name must match exactly, and the type declares no interfaces.
 */
object SealedTicketsThatAreSellableTogetherType {
    val type: ObjectType =
            ObjectType("SealedTicketsThatAreSellableTogether", EmptyList, EmptyList, EmptyList)
}
