package app.graphql

import app.events.support.ListFactory
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.CompiledArgumentDefinition

object ListingSellerType {
  val size: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("size").build()

  /**
   * The second list holds ActorInterfaceType.type, while the first and third stay empty.
   */
  val `type`: ObjectType = ObjectType(name = "ListingSeller", emptyList(),
      ListFactory.create(ActorInterfaceType.type), emptyList())
}
