/*
 * Names the EventTypeBuyerWarning object type; the three lists passed to ObjectType are empty.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

object EventTypeBuyerWarningType {
  val `type`: ObjectType = ObjectType(name = "EventTypeBuyerWarning", emptyList(), emptyList(),
      emptyList())
}
