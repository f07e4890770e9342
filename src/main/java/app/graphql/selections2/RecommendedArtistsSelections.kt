/*
 * Describes the recommendedArtists query field as a connection in which each edge has a non-null
 * node, read through an inline Artist fragment that reuses ArtistSelections.selections. The vals
 * run from the leaf fragment up to the root field, matching the order in which object initializers
 * run.
 */
package app.graphql.selections2

import app.graphql.ArtistConnectionType
import app.graphql.ArtistEdgeType
import app.graphql.ArtistType
import app.graphql.QueryFields
import app.graphql.StringScalarType
import app.graphql.selections.ArtistSelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledNotNullType
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.list

object RecommendedArtistsSelections {
  val artistSelections: List<CompiledSelection> =
      listOf(CompiledField.Builder("__typename", CompiledNotNullType(
          StringScalarType.type)).build(),
          CompiledFragment.Builder("Artist", listOf("Artist")).selections(
              ArtistSelections.selections).build())

  val nodeSelections: List<CompiledSelection> = listOf(CompiledField.Builder("node",
      CompiledNotNullType(ArtistType.type)).selections(artistSelections).build())

  val edgeSelections: List<CompiledSelection> = listOf(CompiledField.Builder("edges",
      ArtistEdgeType.type.notNull().list()).selections(nodeSelections).build())

  /**
   * The argument holds the literal 50 rather than a variable, so every query built from this tree
   * sends the same value, and changing it means editing this line.
   */
  val recommendedArtists: List<CompiledSelection> =
      listOf(CompiledField.Builder("recommendedArtists",
          CompiledNotNullType(ArtistConnectionType.type)).arguments(
          listOf(CompiledArgument.Builder(QueryFields.firstEdgeArg).value(50).build())).selections(edgeSelections).build())
}
