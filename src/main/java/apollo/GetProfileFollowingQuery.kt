/*
 * Defines a GraphQL query that fetches, one page at a time, the profiles a social profile follows,
 * by looking the profile up as a node by id. The caller builds the query with an id and an
 * optional page size and cursor. serializeVariables writes these as JSON variables, and the
 * response adapter fills the nested Data, Node, OnSocialProfile and Following classes. Each edge
 * carries a profile tile fragment, and the page info fragment supplies the cursor for the next
 * request.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package apollo

import apollo.adapter.GetProfileFollowingQuery_ResponseAdapter
import apollo.fragment.PageInfo
import apollo.fragment.SocialProfileTileInfo
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.dallaza.android.core.model.id.ID
import app.graphql.QueryFields
import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.selections2.FollowingSelections
import com.dallaza.android.data.adapters.IDAdapters

/**
 * first and after default to Absent, so a plain GetProfileFollowingQuery(id) sends only the id. To
 * page onward, pass the previous page's endCursor as after.
 */
data class GetProfileFollowingQuery(
  val id: ID,
  val first: Optional<Int?> = Optional.Absent,
  val after: Optional<String?> = Optional.Absent,
) : Query<GetProfileFollowingQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  data class Data(
    val node: Node?,
  ) : Query.Data

  /**
   * The node lookup is typed by interface, so __typename tells which concrete type came back.
   */
  data class Node(
    val __typename: String,
    val onSocialProfile: OnSocialProfile?,
  )

  data class OnSocialProfile(
    val following: Following,
  )

  /**
   * totalCount is the full count reported by the server, while edges holds only the current page.
   */
  data class Following(
    val edges: List<Edge>,
    val pageInfo: PageInfoRef,
    val totalCount: Int,
  )

  data class Edge(
    val node: ProfileTileNode,
  )

  data class ProfileTileNode(
    val __typename: String,
    val socialProfileTileInfo: SocialProfileTileInfo,
  ) {
    // Printed under the GraphQL selection's type name
    override fun toString(): String =
      "Node1(__typename=$__typename, socialProfileTileInfo=$socialProfileTileInfo)"
  }

  data class PageInfoRef(
    val __typename: String,
    val pageInfo: PageInfo,
  ) {
    // Printed under the GraphQL selection's type name
    override fun toString(): String = "PageInfo(__typename=$__typename, pageInfo=$pageInfo)"
  }

  override fun adapter(): Adapter<Data> = GetProfileFollowingQuery_ResponseAdapter.Data.obj(false)

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: kotlin.Boolean,
  ): Unit = with(writer) {
    name("id")
    IDAdapters.toJson(this, customScalarAdapters, id)
    // Only Present values are written. Absent omits the variable, while Present(null) sends an
    // explicit JSON null, so the two choices can behave differently on the server.
    if (first is Optional.Present) {
      name("first")
      NullableIntAdapter.present().toJson(this, customScalarAdapters, first)
    }
    if (after is Optional.Present) {
      name("after")
      NullableStringAdapter.present().toJson(this, customScalarAdapters, after)
    }
  }

  /**
   * Exposes the compiled selection tree for the node field, which matches the selections in the
   * document below.
   */
  override fun rootField(): CompiledField = CompiledField(
    "data",
    QueryFields.type,
    null,
    emptyList(),
    emptyList(),
    FollowingSelections.nodeField,
  )

  companion object {
    /**
     * Saved operation Id
     */
    const val OPERATION_ID: String = "9d5888a21ac3a0f2c69c4eb9256de967233dacd73ac0fddc35a60963d876a21e"

    /**
     * GQL Operation Name
     */
    const val OPERATION_NAME: String = "GetProfileFollowing"

    // This text is what id() and name() identify. Its selections, including both fragments
    // appended after the operation, must stay in step with the fields the response adapter reads.
    private val OPERATION_DOCUMENT: String =
      "query GetProfileFollowing(\$id: ID!, \$first: Int, \$after: String) { node(id: \$id) { __typename ... on SocialProfile { following(first: \$first, after: \$after) { edges { node { __typename ...SocialProfileTileInfo } } pageInfo { __typename ...PageInfo } totalCount } } } }  fragment SocialProfileTileInfo on SocialProfile { username avatarBig firstName lastName followRequestSentByViewer followRequestSentToViewer isBlockedByViewer isFollowedByViewer isFollowingViewer }  fragment PageInfo on PageInfo { hasNextPage endCursor }"
  }
}
