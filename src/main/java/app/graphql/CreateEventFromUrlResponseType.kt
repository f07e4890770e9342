/*
 * Names the CreateEventFromUrlResponse object type and leaves all three list arguments empty.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

object CreateEventFromUrlResponseType {
  val `type`: ObjectType = ObjectType(name = "CreateEventFromUrlResponse", emptyList(), emptyList(),
      emptyList())
}
