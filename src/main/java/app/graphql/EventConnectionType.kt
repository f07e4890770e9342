/*
 * Holds one EventConnection ObjectType with empty key-field, interface and embedded-field lists,
 * also exposed as type.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

object EventConnectionType {
  val type: ObjectType get() = eventConnectionType

  val eventConnectionType: ObjectType = ObjectType("EventConnection", listOf(), listOf(),
      listOf())
}
