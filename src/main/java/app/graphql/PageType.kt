package app.graphql

import com.apollographql.apollo.api.ObjectType
import util.EmptyList

/**
 * Listing Node here lets Page match fragments on the Node interface.
 */
object PageType {
    val type: ObjectType =
            ObjectType("Page", EmptyList,
    listOf(
        NodeInterfaceType.type
),
    EmptyList)
}
