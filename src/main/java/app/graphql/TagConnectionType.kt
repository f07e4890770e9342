package app.graphql

import com.apollographql.apollo.api.ObjectType
import util.EmptyList

/**
 * The name must match the schema's TagConnection type, with no interfaces.
 */
object TagConnectionType {
    val type: ObjectType =
            ObjectType("TagConnection", EmptyList, EmptyList, EmptyList)
}
