/*
 * Describes the Actor interface to Apollo, and OrganizerBrandType lists it among its interfaces.
 * It also keeps two argument definitions that both name the size argument. Each is a separate
 * instance, built once when the object is first used.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.InterfaceType
import com.apollographql.apollo.api.CompiledArgumentDefinition
object ActorInterfaceType {
  val avatarUrlArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("size").build()

    val sizeArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("size").build()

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
