package app.graphql

import com.apollographql.apollo.api.ObjectType
import util.EmptyList

/**
 * Matched by the name "EventWarning", and it declares no interfaces.
 */
object EventWarningType {
    val type: ObjectType =
            ObjectType("EventWarning", EmptyList, EmptyList, EmptyList)
}
