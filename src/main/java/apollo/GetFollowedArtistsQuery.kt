/*
 * Fetches one page of the viewer's followed artists, paged by a cursor. The page size (first) and
 * an optional cursor (after) are fixed when the query is built. serializeVariables writes them
 * next to the query text from document(), which also carries the ArtistConnection and PageInfo
 * fragment definitions. adapter() parses the reply into Data, Viewer and FollowedArtists, whose
 * artistConnection holds the fragment's fields. As a data class, two queries with the same first
 * and after are equal.
 */
package apollo

import app.graphql.selections2.FollowedArtistsSelections
import app.graphql.QueryFields
import apollo.adapter.GetFollowedArtistsQuery_ResponseAdapter
import apollo.fragment.ArtistConnection
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import java.io.IOException

/**
 * after defaults to Absent, which leaves the variable out of the request; Optional.Present(null)
 * sends an explicit null instead.
 */
data class GetFollowedArtistsQuery(
  val first: Int,
  val after: Optional<String?> = Optional.Absent
) : Query<GetFollowedArtistsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> = GetFollowedArtistsQuery_ResponseAdapter.Data.obj(false)

  override fun rootField(): CompiledField {
    return CompiledField.Builder("data", QueryFields.type).selections(FollowedArtistsSelections.viewerSelections).build()
  }

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    writer.name("first")
    IntAdapter.toJson(writer, customScalarAdapters, first)
    // Only a Present cursor is written: GetFollowedArtistsQuery(20) writes {"first":20}, while
    // after = Optional.Present("c1") gives {"first":20,"after":"c1"}.
    if (after is Optional.Present) {
      writer.name("after")
      // present() lifts the nullable string adapter so it accepts the Optional wrapper and writes
      // the value inside it, null included.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, after)
    }
  }

  /**
   * Response data of the GetFollowedArtists query.
   */
  data class Data(
    val viewer: Viewer?
  ) : Query.Data

  data class Viewer(
    val followedArtists: FollowedArtists
  )

  /**
   * __typename is selected next to the ArtistConnection fragment spread, and artistConnection
   * holds that fragment's fields read from the same JSON object.
   */
  data class FollowedArtists(
    val __typename: String,
    val artistConnection: ArtistConnection
  )

  companion object {
    const val OPERATION_ID: String = "cd6c0329bc5c0037aabdd1936255fe90a5f30db95f673dda6ed11d5a154d15c8"

    /**
     * ${'$'} yields a literal dollar sign for the GraphQL variable names, and the fragment
     * definitions follow the operation in one string so they are sent together.
     */
    val OPERATION_DOCUMENT: String
      get() = "query GetFollowedArtists(${'$'}first: Int!, ${'$'}after: String) { viewer { followedArtists(first: ${'$'}first, after: ${'$'}after) { __typename ...ArtistConnection } } }  fragment PageInfo on PageInfo { hasNextPage endCursor }  fragment ArtistConnection on ArtistConnection { edges { node { id name avatar: avatarUrl(size: SMALL) numberOfUpcomingEvents followerCount isFollowedByViewer } } pageInfo { __typename ...PageInfo } }"
    const val OPERATION_NAME: String = "GetFollowedArtists"
  }
}
