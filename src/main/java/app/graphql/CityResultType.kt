/*
 * Holds a single CityResult ObjectType; type is a getter, so it reads the field only after
 * initialization finishes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

object CityResultType {
  val type: ObjectType get() = cityResultType

  val cityResultType: ObjectType = ObjectType("CityResult", listOf(), listOf(), listOf())
}
