package app.graphql

import app.events.support.ListFactory
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.g_2
import util.EmptyList

object ListingSellerType {
  val size: g_2 = g_2("size")

  /**
   * The second list holds ActorInterfaceType.type, while the first and third stay empty.
   */
  val `type`: ObjectType = ObjectType(name = "ListingSeller", EmptyList,
      ListFactory.create(ActorInterfaceType.type), EmptyList)
}
