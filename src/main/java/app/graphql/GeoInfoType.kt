/*
 * Exposes the GeoInfo ObjectType, which carries just its name and three empty lists.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

object GeoInfoType {
  val type: ObjectType = ObjectType(
    "GeoInfo",
    emptyList(),
    emptyList(),
    emptyList()
  )
}
