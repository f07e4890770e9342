package app.graphql

import com.apollographql.apollo.api.ObjectType
import util.EmptyList

/**
 * Matched by the name "SealedTicket", so renaming the string breaks that matching.
 */
object SealedTicketType {
    val type: ObjectType =
            ObjectType("SealedTicket", EmptyList, EmptyList, EmptyList)
}
