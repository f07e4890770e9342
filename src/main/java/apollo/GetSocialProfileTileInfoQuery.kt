/*
 * Defines the GraphQL operation that fetches the tile-sized part of a social profile by ID. This
 * part holds the username, the large avatar, the names, and the follow and block flags between the
 * viewer and the profile. Its flow matches the full profile query: document() supplies the text
 * with the SocialProfileTileInfo fragment appended, and serializeVariables writes the id. The
 * adapter then decodes the reply into Data, whose node carries the fragment when the node is a
 * SocialProfile. rootField() builds the compiled selection tree from NodeSocialProfileSelections.
 */
package apollo

import apollo.adapter.GetSocialProfileTileInfoQuery_ResponseAdapter
import apollo.fragment.SocialProfileTileInfo
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dallaza.android.core.model.id.ID
import java.io.IOException
import app.graphql.selections2.NodeSocialProfileSelections
import app.graphql.QueryFields
import com.dallaza.android.data.adapters.IDAdapters

/**
 * Equality and hashing come from the data class and depend only on id.
 */
data class GetSocialProfileTileInfoQuery(
    val id: ID,
) : Query<GetSocialProfileTileInfoQuery.Data> {
    override fun document(): String =
        "query GetSocialProfileTileInfo(\$id: ID!) { node(id: \$id) { __typename ... on SocialProfile { __typename ...SocialProfileTileInfo } } }  fragment SocialProfileTileInfo on SocialProfile { username avatarBig firstName lastName followRequestSentByViewer followRequestSentToViewer isBlockedByViewer isFollowedByViewer isFollowingViewer }"

    override fun name(): String = "GetSocialProfileTileInfo"

    override fun id(): String = OPERATION_ID

    @Throws(IOException::class)
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        // Writes the one variable as a name followed by its value encoded by IDAdapters;
        // withDefaultValues is not used.
        writer.name("id")
        IDAdapters.toJson(writer, customScalarAdapters, id)
    }

    override fun adapter(): Adapter<Data> = GetSocialProfileTileInfoQuery_ResponseAdapter.Data.obj(false)

    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = QueryFields.type,
    )
        .selections(selections = NodeSocialProfileSelections.nodeSelections)
        .build()

    /**
     * node is nullable, so a reply that has no node for the id still decodes into a Data.
     */
    data class Data(
        val node: SocialProfileTileInfoNode?,
    ) : Query.Data

    class SocialProfileTileInfoNode(
        val __typename: String,
        val onSocialProfile: OnSocialProfileTileInfo?,
    ) {
        override fun toString(): String = "Node(__typename=$__typename, onSocialProfile=$onSocialProfile)"
        override fun equals(other: Any?) = (other is SocialProfileTileInfoNode) &&
            this.__typename == other.__typename &&
            this.onSocialProfile == other.onSocialProfile
        /**
         * The hash is null-safe: with no fragment, only __typename.hashCode() * 31 remains.
         */
        override fun hashCode(): Int = __typename.hashCode() * 31 + (onSocialProfile?.hashCode() ?: 0)
    }

    /**
     * Pairs the tile fragment with its type name; both fields count in equality and hashing.
     */
    class OnSocialProfileTileInfo(
        val typename: String,
        val socialProfileTileInfo: SocialProfileTileInfo,
    ) {
        override fun toString(): String = "OnSocialProfile(__typename=$typename, socialProfileTileInfo=$socialProfileTileInfo)"
        override fun equals(other: Any?) = (other is OnSocialProfileTileInfo) &&
            this.typename == other.typename &&
            this.socialProfileTileInfo == other.socialProfileTileInfo
        override fun hashCode(): Int = typename.hashCode() * 31 + socialProfileTileInfo.hashCode()
    }

    companion object {
        /**
         * This is the value returned by id(), and OPERATION_NAME repeats the string that name()
         * returns.
         */
        const val OPERATION_ID = "c8fe1d9feba326037d4de613c7e889a3c1d0c2cec0ff310987ec4fa9c1230945"
        const val OPERATION_NAME = "GetSocialProfileTileInfo"
    }
}
