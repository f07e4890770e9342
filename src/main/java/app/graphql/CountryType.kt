/*
 * Keeps one ObjectType for Country, made from the name and three empty lists.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

object CountryType {
  val type: ObjectType = ObjectType(
    "Country",
    emptyList(),
    emptyList(),
    emptyList()
  )
}
