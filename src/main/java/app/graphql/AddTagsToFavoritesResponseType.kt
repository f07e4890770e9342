/*
 * Describes the GraphQL object type AddTagsToFavoritesResponse, with no interfaces declared.
 */
package app.graphql

import com.apollographql.apollo.api.ObjectType

object AddTagsToFavoritesResponseType {
  val type: ObjectType = ObjectType.Builder(
      name = "AddTagsToFavoritesResponse"
  ).build()
}
