package app.graphql

import app.events.support.ListFactory
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.g_2
import util.EmptyList

object OrganizerProductType {
  val countryCodeField: g_2 = g_2("countryCode")

  val countryCodeAltField: g_2 = g_2("countryCode")

  val paymentMethodId: g_2 = g_2("paymentMethodId")

  val quantity: g_2 = g_2("quantity")

  /**
   * Unlike most descriptors here, the second list is not empty: it holds NodeInterfaceType.type.
   */
  val `type`: ObjectType = ObjectType(name = "OrganizerProduct", EmptyList,
      ListFactory.create(NodeInterfaceType.type), EmptyList)
}
