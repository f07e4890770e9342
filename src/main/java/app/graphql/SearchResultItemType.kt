/*
 * Declares the SearchResultItem union, whose possible members are five result object types, one
 * being LocationResult.
 */
package app.graphql

import com.apollographql.apollo.api.UnionType

object SearchResultItemType {
  val type: UnionType = UnionType(
      "SearchResultItem",
      ArtistResultType.type,
      CityResultType.type,
      EventResultType.type,
      LocationResultType.type,
      OrganizerResultType.type
  )
}
