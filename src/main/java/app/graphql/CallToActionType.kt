package app.graphql

import com.apollographql.apollo.api.ObjectType
import util.EmptyList

/**
 * CallToAction is registered by name alone, with all three lists empty.
 */
object CallToActionType {
  val `type`: ObjectType = ObjectType(name = "CallToAction", EmptyList, EmptyList, EmptyList)
}
