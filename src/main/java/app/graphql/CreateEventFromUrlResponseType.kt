package app.graphql

import com.apollographql.apollo.api.ObjectType
import util.EmptyList

/**
 * This response descriptor carries just its name, and the three lists are empty.
 */
object CreateEventFromUrlResponseType {
  val `type`: ObjectType = ObjectType(name = "CreateEventFromUrlResponse", EmptyList, EmptyList,
      EmptyList)
}
