package app.graphql

import com.apollographql.apollo.api.ObjectType
import util.EmptyList

/**
 * The schema name string is its only identity, and no interfaces are listed.
 */
object TrackableUrlOpenedResponseType {
    val type: ObjectType =
            ObjectType("TrackableUrlOpenedResponse", EmptyList, EmptyList, EmptyList)
}
