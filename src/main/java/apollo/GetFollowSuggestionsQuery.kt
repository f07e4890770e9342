/*
 * Describes a GraphQL query that fetches follow suggestions for the viewer as a list of edges.
 * Each edge wraps a profile built from the SocialProfileTileInfo fragment. The runtime sends the
 * operation using id(), document() and name(), and writes the optional page size through
 * serializeVariables(). It parses the reply through adapter() into Data, then
 * FollowSuggestionsViewer, FollowSuggestions, edges and nodes, each compared and hashed by value.
 */
package apollo

import app.graphql.selections2.FollowSuggestionsSelections
import app.graphql.QueryFields
import apollo.adapter.`GetFollowSuggestionsQuery_ResponseAdapter$Data`
import apollo.fragment.SocialProfileTileInfo
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

/**
 * first keeps Optional's three states; unlike the follow requests query, it has no client-side
 * default.
 */
data class GetFollowSuggestionsQuery(val first: Optional<Int?> = Optional.Absent) : Query<GetFollowSuggestionsQuery.Data> {
  override fun id(): String {
    return OPERATION_ID
  }

  override fun document(): String {
    return OPERATION_DOCUMENT
  }

  override fun name(): String {
    return OPERATION_NAME
  }

  override fun rootField(): CompiledField {
    return CompiledField.Builder(
        name = "data",
        type = QueryFields.type
    ).selections(FollowSuggestionsSelections.viewerSelections).build()
  }

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // Only a Present value is written. Absent writes nothing whatever withDefaultValues says,
    // since the document declares $first without a default, so the server gets no first argument.
    when (first) {
      is Optional.Present -> {
        writer.name("first")
        // Present(null) writes first: null; Present(5) writes first: 5.
        NullableIntAdapter.present().toJson(writer, customScalarAdapters, first)
      }
      else -> {
      }
    }
  }

  override fun adapter(): Adapter<Data> =
      `GetFollowSuggestionsQuery_ResponseAdapter$Data`.obj(false)

  data class Data(
    val viewer: FollowSuggestionsViewer?
  ) : Query.Data

  /**
   * followSuggestions is non-null, unlike the nullable viewer that holds it.
   */
  class FollowSuggestionsViewer(
    val followSuggestions: FollowSuggestions
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is FollowSuggestionsViewer) return false
      if (followSuggestions != other.followSuggestions) return false
      return true
    }

    override fun hashCode(): Int {
      // Hashing the edges directly matches equals, because FollowSuggestions.hashCode is itself
      // edges.hashCode(). Equal viewers therefore always hash equally.
      return followSuggestions.edges.hashCode()
    }

    override fun toString(): String = "Viewer(followSuggestions=$followSuggestions)"
  }

  class FollowSuggestions(
    val edges: List<FollowSuggestionEdge>
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is FollowSuggestions) return false
      if (edges != other.edges) return false
      return true
    }

    override fun hashCode(): Int {
      return edges.hashCode()
    }

    override fun toString(): String = "FollowSuggestions(edges=$edges)"
  }

  class FollowSuggestionEdge(
    val node: FollowSuggestionNode
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is FollowSuggestionEdge) return false
      if (node != other.node) return false
      return true
    }

    override fun hashCode(): Int {
      // Delegating to the node keeps hashCode consistent with equals, which compares only node.
      return node.hashCode()
    }

    override fun toString(): String = "Edge(node=$node)"
  }

  class FollowSuggestionNode(
    val typename: String,
    val socialProfileTileInfo: SocialProfileTileInfo
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is FollowSuggestionNode) return false
      // typename holds the response's __typename. Equality checks it together with the tile
      // fragment.
      if (typename != other.typename) return false
      if (socialProfileTileInfo != other.socialProfileTileInfo) return false
      return true
    }

    override fun hashCode(): Int {
      var result = typename.hashCode()
      result = 31 * result + socialProfileTileInfo.hashCode()
      return result
    }

    override fun toString(): String = "Node(__typename=$typename, socialProfileTileInfo=$socialProfileTileInfo)"
  }

  companion object {
    /**
     * Fixed identifier returned by id().
     */
    const val OPERATION_ID: String =
        "be602ae67d6e1c67810e0d3df3549eea55e2e4629f6a7ff438a9344bdd27fb81"

    /**
     * Only SocialProfileTileInfo is defined, the one fragment this query spreads. ${'$'} writes a
     * literal dollar sign.
     */
    val OPERATION_DOCUMENT: String
      get() = "query GetFollowSuggestions(${'$'}first: Int) { viewer { followSuggestions(first: ${'$'}first) { edges { node { __typename ...SocialProfileTileInfo } } } } }  fragment SocialProfileTileInfo on SocialProfile { username avatarBig firstName lastName followRequestSentByViewer followRequestSentToViewer isBlockedByViewer isFollowedByViewer isFollowingViewer }"

    const val OPERATION_NAME: String = "GetFollowSuggestions"
  }
}
