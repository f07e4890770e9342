/*
 * Holds the ArtistError object type descriptor, built from its name and three empty lists.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

object ArtistErrorType {
  val type: ObjectType = ObjectType(
      "ArtistError",
      emptyList(),
      emptyList(),
      emptyList()
  )
}
