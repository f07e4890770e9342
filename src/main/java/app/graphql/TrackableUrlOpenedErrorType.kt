package app.graphql

import com.apollographql.apollo.api.ObjectType
import util.EmptyList

/**
 * The name string must match the schema, and no interfaces are declared.
 */
object TrackableUrlOpenedErrorType {
    val type: ObjectType =
            ObjectType("TrackableUrlOpenedError", EmptyList, EmptyList, EmptyList)
}
