@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

object EventEltaRioType {
  /**
   * "EventEltaRio" must match the schema type name; the three lists stay empty.
   */
  val type: ObjectType = ObjectType(
    "EventEltaRio",
    emptyList(),
    emptyList(),
    emptyList()
  )
}
