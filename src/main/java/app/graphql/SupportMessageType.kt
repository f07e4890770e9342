package app.graphql

import com.apollographql.apollo.api.ObjectType
import util.EmptyList

/**
 * SupportMessage is registered by name alone, with empty lists.
 */
object SupportMessageType {
  val `type`: ObjectType = ObjectType(name = "SupportMessage", EmptyList, EmptyList, EmptyList)
}
