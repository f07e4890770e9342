@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

/**
 * Only the response type name is set, and the lists stay emptyList().
 */
object AddLocationsToFavoritesResponseType {
  val `type`: ObjectType = ObjectType(name = "AddLocationsToFavoritesResponse", emptyList(),
      emptyList(), emptyList())
}
