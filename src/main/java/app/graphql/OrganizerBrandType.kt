/*
 * Describes OrganizerBrand as implementing Actor and Node, in that order, and holds definitions
 * for the after and first arguments. Reading type makes ActorInterfaceType and NodeInterfaceType
 * initialize before the descriptor is built.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.CompiledArgumentDefinition
object OrganizerBrandType {
    val afterArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("after").build()

    val firstArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("first").build()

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
