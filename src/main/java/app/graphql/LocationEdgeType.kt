package app.graphql

import com.apollographql.apollo.api.ObjectType
import util.EmptyList

/**
 * Identified only by its schema name, and it declares no interfaces.
 */
object LocationEdgeType {
    val type: ObjectType =
            ObjectType("LocationEdge", EmptyList, EmptyList, EmptyList)
}
