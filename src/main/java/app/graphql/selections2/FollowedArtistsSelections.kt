/*
 * Holds the response tree for a paged read of the artists the viewer follows: a nullable viewer
 * containing followedArtists, whose page window comes from the "after" and "first" operation
 * variables. The connection's own fields come from a shared selection set placed behind an
 * ArtistConnection fragment. init assigns the lists from inner to outer because each one wraps the
 * previous one.
 */
package app.graphql.selections2

import app.graphql.ArtistConnectionType
import app.graphql.StringScalarType
import app.graphql.ViewerType
import app.graphql.selections.GroupListSelections
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledVariable

object FollowedArtistsSelections {
  public val artistConnectionSelections: List<CompiledSelection>

  public val followedArtistsSelections: List<CompiledSelection>

  public val viewerSelections: List<CompiledSelection>

  init {
    // __typename lets the parser confirm that the connection is an ArtistConnection before it
    // applies the shared edge fields.
    artistConnectionSelections = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = StringScalarType.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ArtistConnection",
      possibleTypes = listOf("ArtistConnection")
    ).selections(GroupListSelections.groupEdgesSelections)
    .build()
  )

  followedArtistsSelections = listOf(
    CompiledField.Builder(
      name = "followedArtists",
      type = ArtistConnectionType.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(ViewerType.followedArtistsAfter)
        .value(CompiledVariable("after"))
        .build(),
      CompiledArgument.Builder(ViewerType.followedArtistsFirst)
        .value(CompiledVariable("first"))
        .build()
    ))
    .selections(artistConnectionSelections)
    .build()
  )

  viewerSelections = listOf(
    CompiledField.Builder(
      name = "viewer",
      type = ViewerType.type
    ).selections(followedArtistsSelections)
    .build()
  )
  }
}
