package app.graphql

import com.apollographql.apollo.api.ObjectType
import util.EmptyList

/**
 * OrganizerResale is registered by name alone, and all three lists are empty.
 */
object OrganizerResaleType {
  val `type`: ObjectType = ObjectType(name = "OrganizerResale", EmptyList, EmptyList, EmptyList)
}
