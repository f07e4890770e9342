/*
 * Declares the LocationResult object type, also a member of the SearchResultItem union.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

object LocationResultType {
  val type: ObjectType = ObjectType(
      "LocationResult",
      emptyList(),
      emptyList(),
      emptyList()
  )
}
