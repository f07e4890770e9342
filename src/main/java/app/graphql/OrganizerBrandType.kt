package app.graphql

import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.g_2

/**
 * Lists Actor and Node, so this type must meet both interface contracts.
 */
object OrganizerBrandType {
    /**
     * "after" and "first" are the usual forward cursor pagination argument names.
     */
    val afterArgument: g_2 = g_2("after")

    val firstArgument: g_2 = g_2("first")

    /**
     * The Organizer Brand
     */
    val type: ObjectType = ObjectType(
            name = "OrganizerBrand",
            keyFields = emptyList(),
            implements = listOf(
                    ActorInterfaceType.type, 
                    NodeInterfaceType.type),
            embeddedFields = emptyList()
    )
}
