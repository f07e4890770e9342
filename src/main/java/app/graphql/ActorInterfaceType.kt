package app.graphql

import com.apollographql.apollo.api.InterfaceType
import com.apollographql.apollo.api.g_2

/**
 * InterfaceType, not ObjectType; OrganizerBrandType lists it among the interfaces it implements.
 */
object ActorInterfaceType {
    val sizeArgument: g_2 = g_2("size")

    /**
     * Something that can be an actor of the graph
     */
    val type: InterfaceType = InterfaceType(
            name = "Actor",
            keyFields = emptyList(),
            implements = emptyList(),
            embeddedFields = emptyList()
    )
}
