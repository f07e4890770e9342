/*
 * Fetches one page of social posts for the node with a given ID, and reads them only when that
 * node is an OrganizerBrand, paging by cursor. The Query methods hand Apollo the fixed operation
 * id, name and document. adapter() turns the response into the nested Data, Node,
 * OnOrganizerBrand, Posts and Edge classes, and each edge wraps a SocialPost fragment.
 * serializeVariables writes the id on every call but writes the after cursor only when one was
 * given, so leaving after Absent asks for the first page.
 */
package apollo

import app.graphql.QueryFields
import app.graphql.selections2.SocialPostSelections

import apollo.adapter.GetOrganizerBrandSocialPostsQuery_ResponseAdapter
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
import com.dallaza.android.data.adapters.IDAdapters

/**
 * To load the next page, pass the previous page's pageInfo endCursor as Optional.Present. When
 * hasNextPage is false, there is no further page to ask for. For example, the first call with
 * after Absent returns up to 12 posts, and the next call passes that page's endCursor.
 */
data class GetOrganizerBrandSocialPostsQuery(val id: ID, val after: Optional<String?> = Optional.Absent) :
    Query<GetOrganizerBrandSocialPostsQuery.Data> {
    companion object {
        const val OPERATION_ID: String = "11462a6abe8d55dcbdefe2ef5e87f32ff1d2f78a3b291a63a6ef1b39dc747f0f"
        const val OPERATION_NAME: String = "GetOrganizerBrandSocialPosts"
        /**
         * Page size is fixed at 12 inside the document text, not passed as a variable, so changing
         * it means editing this string.
         */
        val OPERATION_DOCUMENT: String
            get() = "query GetOrganizerBrandSocialPosts(${'$'}id: ID!, ${'$'}after: String) { node(id: ${'$'}id) { __typename ... on OrganizerBrand { posts(first: 12, after: ${'$'}after) { edges { node { __typename ...SocialPost } } pageInfo { __typename ...PageInfo } } } } }  fragment SocialPost on SocialPost { id message { message } createdAt publishedAt updatedAt owner { avatarUrl(size: SMALL) name uri { url } } reactions { type count reactedByViewer } }  fragment PageInfo on PageInfo { hasNextPage endCursor }"
    }

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun document(): String = OPERATION_DOCUMENT

    override fun adapter(): Adapter<Data> = GetOrganizerBrandSocialPostsQuery_ResponseAdapter.Data.obj(false)

    override fun rootField(): CompiledField = CompiledField.Builder(
            "data",
            QueryFields.type
        ).selections(SocialPostSelections.interfaceNodeSelections).build()

    data class Data(val node: Node?) : Query.Data

    /**
     * onOrganizerBrand is null when the node has another type, and Data.node is null when no node
     * has the ID.
     */
    data class Node(val __typename: String, val onOrganizerBrand: OnOrganizerBrand?)

    data class OnOrganizerBrand(val posts: Posts)

    data class Posts(val edges: List<Edge>, val pageInfo: PageInfo)

    data class Edge(val node: Node1)

    data class Node1(val __typename: String, val socialPost: SocialPost)

    /**
     * hasNextPage and endCursor are not fields here; they sit inside the wrapped PageInfo
     * fragment.
     */
    data class PageInfo(val __typename: String, val pageInfo: apollo.fragment.PageInfo)

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.apply {
            writer.name("id")
            IDAdapters.toJson(writer, customScalarAdapters, id)
            // "after" is only written when a value was given
            if (after is Optional.Present) {
                writer.name("after")
                // The Present value itself may be null, in which case an explicit null is written
                // for after rather than leaving the key out.
                NullableStringAdapter.present().toJson(writer, customScalarAdapters, after)
            }
        }
    }
}
