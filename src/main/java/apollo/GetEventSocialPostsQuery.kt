/*
 * Describes a GraphQL query for one page of an Event's social posts: it looks up a node by id and,
 * through an inline fragment on Event, asks for up to 12 posts after an optional cursor. Each
 * edge's node carries the SocialPost fragment fields. The page info carries the PageInfo fragment,
 * which has hasNextPage and endCursor, so the endCursor from one reply can be passed as after to
 * ask for the following page. serializeVariables writes the variables, and the response adapter
 * fills the nested classes from Data down to Node1 and PageInfo.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package apollo

import app.graphql.QueryFields
import app.graphql.selections2.SocialPostsSelections2
import apollo.adapter.GetEventSocialPostsQuery_ResponseAdapter
import apollo.fragment.SocialPost
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dallaza.android.core.model.id.ID
import java.io.IOException
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.present
import com.dallaza.android.data.adapters.IDAdapters

data class GetEventSocialPostsQuery(
    val id: ID,
    val after: Optional<String?> = Optional.Absent,
) : Query<GetEventSocialPostsQuery.Data> {
    override fun adapter(): Adapter<Data> {
        return GetEventSocialPostsQuery_ResponseAdapter.Data.obj(false)
    }

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun id(): String = OPERATION_ID

    override fun rootField(): CompiledField = CompiledField(
        "data",
        QueryFields.type,
        null,
        emptyList(),
        emptyList(),
        SocialPostsSelections2.nodeSelections
    )

    @Throws(IOException::class)
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        writer.name("id")
        IDAdapters.toJson(writer, customScalarAdapters, id)
        // Only a Present value is written. With Absent, the after key is left out of the variables
        // entirely.
        if (after is Optional.Present) {
            writer.name("after")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, after)
        }
    }

    data class Data(
        val node: Node?
    ) : Query.Data

    data class Node(
        val __typename: String,
        val onEvent: OnEvent?
    )

    data class OnEvent(
        val posts: Posts
    )

    data class Posts(
        val edges: List<Edge>,
        val pageInfo: PageInfo
    )

    data class Edge(
        val node: Node1
    )

    /**
     * This class is named Node1 to keep it apart from the outer Node. Its socialPost field holds
     * the SocialPost fragment fields for each edge.
     */
    data class Node1(
        val __typename: String,
        /**
         * Social post
         */
        val socialPost: SocialPost
    )

    /**
     * The fragment type is written fully qualified because this nested PageInfo class shadows the
     * name apollo.fragment.PageInfo.
     */
    data class PageInfo(
        val __typename: String,
        /**
         * PageInfo
         */
        val pageInfo: apollo.fragment.PageInfo
    )

    companion object {
        const val OPERATION_ID: String = "16847a208d8ca644d19e732ed5190c28a6584f579ae34edbf04f9fcd6c2bbf37"

        const val OPERATION_NAME: String = "GetEventSocialPosts"

        /**
         * The page size is fixed at 12 inside the document string, so a different page size means
         * editing this string.
         */
        private const val OPERATION_DOCUMENT: String = "query GetEventSocialPosts(\$id: ID!, \$after: String) { node(id: \$id) { __typename ... on Event { posts(first: 12, after: \$after) { edges { node { __typename ...SocialPost } } pageInfo { __typename ...PageInfo } } } } }  fragment SocialPost on SocialPost { id message { message } createdAt publishedAt updatedAt owner { avatarUrl(size: SMALL) name uri { url } } reactions { type count reactedByViewer } }  fragment PageInfo on PageInfo { hasNextPage endCursor }"
    }
}
