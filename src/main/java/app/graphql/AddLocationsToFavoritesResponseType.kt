package app.graphql

import com.apollographql.apollo.api.ObjectType
import util.EmptyList

/**
 * Only the response type name is set, and the lists stay EmptyList.
 */
object AddLocationsToFavoritesResponseType {
  val `type`: ObjectType = ObjectType(name = "AddLocationsToFavoritesResponse", EmptyList,
      EmptyList, EmptyList)
}
