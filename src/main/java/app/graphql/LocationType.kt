package app.graphql

import com.apollographql.apollo.api.ObjectType
import util.EmptyList

/**
 * Implements Node, so Location satisfies fragments on that interface.
 */
object LocationType {
    val type: ObjectType = ObjectType("Location", EmptyList,
    listOf(
        NodeInterfaceType.type
),
    EmptyList)
}
