package app.graphql

import com.apollographql.apollo.api.ObjectType
import util.EmptyList

/**
 * The schema name is its only identity, and no interfaces are declared.
 */
object SealedTicketContainerType {
    val type: ObjectType =
            ObjectType("SealedTicketContainer", EmptyList, EmptyList, EmptyList)
}
