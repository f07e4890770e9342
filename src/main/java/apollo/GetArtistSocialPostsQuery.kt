/*
 * Defines a GraphQL query for one page of an artist's social posts. Each page holds at most twelve
 * posts and can start after an optional cursor. Variables go out through serializeVariables and
 * the text through document(). adapter() parses the reply into Data, which nests down through
 * Node, OnArtist, Posts and Edge to the SocialPost fragment of each post. The PageInfo fragment
 * carries hasNextPage and endCursor, the values a following request would check and pass as after.
 */
package apollo

import apollo.adapter.GetArtistSocialPostsQuery_ResponseAdapter
import apollo.fragment.PageInfo
import apollo.fragment.SocialPost
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.dallaza.android.core.model.id.ID
import app.graphql.QueryFields
import app.graphql.selections2.SocialPostsSelections
import com.dallaza.android.data.adapters.IDAdapters

data class GetArtistSocialPostsQuery(
    val id: ID,
    val after: Optional<String?> = Optional.Absent
) : Query<GetArtistSocialPostsQuery.Data> {
    override fun adapter(): Adapter<Data> = GetArtistSocialPostsQuery_ResponseAdapter.Data.obj(false)
    override fun id(): String = OPERATION_ID
    override fun name(): String = OPERATION_NAME
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) =
        writer.run {
            name("id")
            IDAdapters.toJson(this, customScalarAdapters, id)
            // Only a Present value is written, so an absent cursor never appears even when
            // withDefaultValues is true. present() adapts the nullable string adapter to take the
            // Optional wrapper.
            if (after is Optional.Present) {
                name("after")
                NullableStringAdapter.present().toJson(this, customScalarAdapters, after)
            }
        }

    /**
     * The page size of 12 is fixed inside this string, so changing it means editing the query
     * text. Both fragment definitions are appended because the operation spreads them.
     */
    override fun document(): String =
        "query GetArtistSocialPosts(\$id: ID!, \$after: String) { node(id: \$id) { __typename ... on Artist { posts(first: 12, after: \$after) { edges { node { __typename ...SocialPost } } pageInfo { __typename ...PageInfo } } } } }  fragment SocialPost on SocialPost { id message { message } createdAt publishedAt updatedAt owner { avatarUrl(size: SMALL) name uri { url } } reactions { type count reactedByViewer } }  fragment PageInfo on PageInfo { hasNextPage endCursor }"
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = QueryFields.type,
    ).selections(selections = SocialPostsSelections.artistNodeSelections).build()

    companion object {
        const val OPERATION_ID: String = "b20b51e46c6103924735d262902c006ac8bc94e32260aca9eac4d63d80125c85"
        const val OPERATION_NAME: String = "GetArtistSocialPosts"
    }
    data class Data(val node: Node?) : Query.Data

    data class Node(
        val __typename: String,
        val onArtist: OnArtist?
    )

    data class OnArtist(val posts: Posts)

    /**
     * Entries of edges may be null. Each non-null edge carries a non-null PostNode.
     */
    data class Posts(
        val edges: List<Edge?>,
        val pageInfo: PostsPage
    )

    data class Edge(val node: PostNode)

    /**
     * socialPost holds the fields selected by the SocialPost fragment: message, timestamps, owner
     * and reactions.
     */
    data class PostNode(
        val __typename: String,
        val socialPost: SocialPost
    )

    /**
     * pageInfo wraps the PageInfo fragment. endCursor from it is what a later
     * GetArtistSocialPostsQuery would take as after when hasNextPage is true.
     */
    data class PostsPage(
        val __typename: String,
        val pageInfo: PageInfo
    )
}
