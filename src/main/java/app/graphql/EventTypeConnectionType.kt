/*
 * Names the EventTypeConnection object type, supplying empty lists for its remaining arguments.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

object EventTypeConnectionType {
  val `type`: ObjectType = ObjectType(name = "EventTypeConnection", emptyList(), emptyList(),
      emptyList())
}
