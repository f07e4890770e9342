/*
 * Builds, once when the object is first used, the Apollo selection tree for an artist block: its
 * own fields plus an artists connection whose edges hold artist nodes. The init block assigns the
 * public lists from the inside out. uriSelections and artistSelections come first, then
 * nodeSelections wraps the artist list, edgesSelections wraps the node list, and selections
 * attaches edgesSelections to the artists field. Kotlin will not let a val be read before it is
 * assigned, so reordering these steps breaks the build.
 */
package app.graphql.selections

import app.graphql.ArtistBlockType
import app.graphql.ArtistConnectionType
import app.graphql.ArtistEdgeType
import app.graphql.ArtistType
import app.graphql.BlockStatus
import app.graphql.BooleanScalarType
import app.graphql.IdScalarType
import app.graphql.LayoutType
import app.graphql.StringScalarType
import app.graphql.UriType
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledNotNullType
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.list

object ArtistConnectionSelections {
  val uriSelections: List<CompiledSelection>
  val artistSelections: List<CompiledSelection>
  val nodeSelections: List<CompiledSelection>
  val edgesSelections: List<CompiledSelection>
  val selections: List<CompiledSelection>

  init {
    // Asking for __typename next to a fragment lets the response reader see which concrete type
    // came back. The Uri fragment's fields apply only when that name is in possibleTypes.
    val firstField = CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(
        ofType = StringScalarType.type
      )
    ).build()

    uriSelections = listOf(
      firstField,
      CompiledFragment.Builder(
        typeCondition = "Uri",
        possibleTypes = listOf(
          "Uri"
        )
      ).selections(LinkSelections.linkFields
      ).build()
    )

    val firstField_ = CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(
        ofType = StringScalarType.type
      )
    ).build()

    // Same typename-plus-fragment pattern, with the fields taken from ArtistSelections.selections.
    // Reading that list initializes that object first.
    artistSelections = listOf(
      firstField_,
      CompiledFragment.Builder(
        typeCondition = "Artist",
        possibleTypes = listOf(
          "Artist"
        )
      ).selections(ArtistSelections.selections
      ).build()
    )

    val type = CompiledNotNullType(
      ofType = ArtistType.type
    )

    nodeSelections = listOf(
      CompiledField.Builder(
        name = "node",
        type = type
      ).selections(artistSelections
      ).build()
    )

    // Yields [ArtistEdge!], so each edge is non-null but the edges list itself may be null.
    val type_ = ArtistEdgeType.type.notNull().list()

    edgesSelections = listOf(
      CompiledField.Builder(
        name = "edges",
        type = type_
      ).selections(nodeSelections
      ).build()
    )

    val idType = CompiledNotNullType(
      ofType = IdScalarType.type
    )

    val nameType = CompiledNotNullType(
      ofType = StringScalarType.type
    )

    val titleType = CompiledNotNullType(
      ofType = StringScalarType.type
    )

    val subtitleType = StringScalarType.type

    val layoutType = CompiledNotNullType(
      ofType = LayoutType.type
    )

    val statusType = CompiledNotNullType(
      ofType = BlockStatus.type
    )

    val expandContentUrlType = UriType.type

    val shouldExpandContentType = CompiledNotNullType(
      ofType = BooleanScalarType.type
    )

    val artistsType = CompiledNotNullType(
      ofType = ArtistConnectionType.type
    )

    // Optional.present(10) always holds a value, so getOrThrow below returns 10 and cannot throw.
    // That 10 becomes the value of the artists field's argument.
    val arg = Optional.present(10)

    val buildResult = listOf(CompiledArgument.Builder(ArtistBlockType.artistsArgument).value(arg.getOrThrow()).build())

    // Fields not wrapped in CompiledNotNullType, here subtitle and expandContentUrl, may be null.
    // expandContentUrl reuses uriSelections, and artists is the only field that carries arguments.
    selections = listOf(
      CompiledField.Builder(
        name = "id",
        type = idType
      ).build(),
      CompiledField.Builder(
        name = "name",
        type = nameType
      ).build(),
      CompiledField.Builder(
        name = "title",
        type = titleType
      ).build(),
      CompiledField.Builder(
        name = "subtitle",
        type = subtitleType//Nullable
      ).build(),
      CompiledField.Builder(
        name = "layout",
        type = layoutType
      ).build(),
      CompiledField.Builder(
        name = "status",
        type = statusType
      ).build(),
      CompiledField.Builder(
        name = "expandContentUrl",
        type = expandContentUrlType//Nullable
      ).selections(uriSelections
      ).build(),
      CompiledField.Builder(
        name = "shouldExpandContent",
        type = shouldExpandContentType
      ).build(),
      CompiledField.Builder(
        name = "artists",
        type = artistsType
      ).arguments(buildResult
      ).selections(edgesSelections
      ).build(),
    )
  }
}
