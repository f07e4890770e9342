package app.graphql

import com.apollographql.apollo.api.ObjectType
import util.EmptyList

/**
 * BusinessContact is registered by name alone, with all three lists empty.
 */
object BusinessContactType {
  val `type`: ObjectType = ObjectType(name = "BusinessContact", EmptyList, EmptyList, EmptyList)
}
