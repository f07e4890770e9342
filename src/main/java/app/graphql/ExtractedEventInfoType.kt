/*
 * Describes the ExtractedEventInfo object type by its schema name and empty lists.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

object ExtractedEventInfoType {
  val type: ObjectType = ObjectType(
      "ExtractedEventInfo",
      emptyList(),
      emptyList(),
      emptyList()
  )
}
