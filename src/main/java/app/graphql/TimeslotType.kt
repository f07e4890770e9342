package app.graphql

import com.apollographql.apollo.api.ObjectType
import util.EmptyList

/**
 * This is a name-only descriptor for Timeslot, and all three lists are empty.
 */
object TimeslotType {
  val `type`: ObjectType = ObjectType(name = "Timeslot", EmptyList, EmptyList, EmptyList)
}
