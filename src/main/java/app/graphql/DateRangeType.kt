/*
 * Declares the DateRange output object type by name, without any implemented interfaces.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

object DateRangeType {
  val type: ObjectType = ObjectType(
      "DateRange",
      emptyList(),
      emptyList(),
      emptyList()
  )
}
