/*
 * Declares the TrackableSender object type for Apollo, which implements the Actor interface type.
 * It also holds two argument definitions, both named size.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

object TrackableSenderType {
  /**
   * Has the same name as sizeArgument but is a separate instance.
   */
  val avatarUrlArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("size").build()

    val sizeArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("size").build()

    val type: ObjectType = ObjectType("TrackableSender", emptyList(),
    listOf(
        ActorInterfaceType.type
),
    emptyList())
}
