/*
 * Fetches one page of a social profile's followers by node id, with an optional page size and
 * cursor, using Apollo's code-generated query pattern. Apollo sends the request using document(),
 * id() and name(), writes variables through serializeVariables, and parses the reply with
 * adapter() into the nested classes below. The data path runs Data.node, then onSocialProfile,
 * then followers, whose edges each carry the SocialProfileTileInfo fragment.
 */
package apollo

import apollo.adapter.GetProfileFollowersQuery_ResponseAdapter
import apollo.fragment.SocialProfileTileInfo
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.dallaza.android.core.model.id.ID
import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.selections2.FollowersSelections
import app.graphql.QueryFields
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.dallaza.android.data.adapters.IDAdapters

/**
 * first and after default to Optional.Absent, so they are left out of the variables entirely;
 * Optional.Present(null) instead sends an explicit null.
 */
public data class GetProfileFollowersQuery(
    public val id: ID,
    public val first: Optional<Int?> = Optional.Absent,
    public val after: Optional<String?> = Optional.Absent,
) : Query<GetProfileFollowersQuery.Data> {
    public override fun document(): String = OPERATION_DOCUMENT

    @Override
    public override fun id(): String = OPERATION_ID

    @Override
    public override fun name(): String = OPERATION_NAME

    @Override
    public override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = QueryFields.type,
    )
        .selections(FollowersSelections.nodeField)
        .build()

    public override fun adapter(): Adapter<Data> = GetProfileFollowersQuery_ResponseAdapter.Data.obj(false)

    @Override
    public override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        // id is always written because the document declares it ID!, while the optional variables
        // are written only when Present; withDefaultValues is not consulted. For example, first =
        // Present(20) with after Absent yields {"id": …, "first": 20}.
        writer.name("id")
        IDAdapters.toJson(writer, customScalarAdapters, id)
        if (first is Optional.Present) {
            writer.name("first")
            NullableIntAdapter.present()
                .toJson(writer, customScalarAdapters, first)
        }
        if (after is Optional.Present) {
            writer.name("after")
            NullableStringAdapter.present()
                .toJson(writer, customScalarAdapters, after)
        }
    }

    public companion object {
        public const val OPERATION_ID: String =
                "de4b6bf7419ff797b506d4056c381404fa1c7c2d9ca914a31bd0d34f2309bf4a"


        /**
         * The ${'$'} escapes produce literal $ variable markers in the GraphQL text, and both
         * fragments used by the spreads are appended after the operation.
         */
        public val OPERATION_DOCUMENT: String
            get() = "query GetProfileFollowers(${'$'}id: ID!, ${'$'}first: Int, ${'$'}after: String) { " +
                    "node(id: ${'$'}id) { __typename ... on SocialProfile { " +
                    "followers(first: ${'$'}first, after: ${'$'}after) { " +
                    "edges { node { __typename ...SocialProfileTileInfo } } " +
                    "pageInfo { __typename ...PageInfo } totalCount } } } }  " +
                    "fragment SocialProfileTileInfo on SocialProfile { username avatarBig firstName lastName " +
                    "followRequestSentByViewer followRequestSentToViewer isBlockedByViewer isFollowedByViewer " +
                    "isFollowingViewer }  fragment PageInfo on PageInfo { hasNextPage endCursor }"


        public const val OPERATION_NAME: String = "GetProfileFollowers"
    }

    public data class Data(
        public val node: Node?,
    ) : Query.Data

    /**
     * onSocialProfile is null when the node resolved by id is not a SocialProfile; Data.node
     * itself is null when no node matches.
     */
    public data class Node(
        public val __typename: String,
        public val onSocialProfile: OnSocialProfile?,
    )

    public data class OnSocialProfile(
        public val followers: Followers,
    )

    /**
     * To fetch the next page, pass pageInfo's endCursor as after while hasNextPage holds;
     * individual edges may be null.
     */
    public data class Followers(
        public val edges: List<Edge?>,
        public val pageInfo: PageInfo,
        public val totalCount: Int,
    )

    public data class Edge(
        public val node: Node1,
    )

    public data class Node1(
        public val __typename: String,
        public val socialProfileTileInfo: SocialProfileTileInfo,
    )

    public data class PageInfo(
        public val __typename: String,
        public val pageInfo: apollo.fragment.PageInfo,
    )
}
