/*
 * Names the Timeslot object type, passing emptyList() to every list argument.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

object TimeslotType {
  val `type`: ObjectType = ObjectType(name = "Timeslot", emptyList(), emptyList(), emptyList())
}
