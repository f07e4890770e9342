/*
 * Holds the type descriptor for the RemoveLocationsFromFavoritesResponse schema object, carrying
 * only its name.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

object RemoveLocationsFromFavoritesResponseType {
  val type = com.apollographql.apollo.api.ObjectType(
    "RemoveLocationsFromFavoritesResponse",
    emptyList(),
    emptyList(),
    emptyList()
  )
}
