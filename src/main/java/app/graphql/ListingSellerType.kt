/*
 * Declares ListingSeller as implementing ActorInterfaceType and builds two argument definitions,
 * both named size.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.CompiledArgumentDefinition

object ListingSellerType {
  /**
   * Built identically to the size definition below, with no further settings.
   */
  val avatarUrlArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("size").build()

  val size: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("size").build()

  val `type`: ObjectType = ObjectType(name = "ListingSeller", emptyList(),
      listOf(ActorInterfaceType.type), emptyList())
}
