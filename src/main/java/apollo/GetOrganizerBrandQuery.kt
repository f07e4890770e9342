/*
 * Describes a GraphQL query that loads an organizer brand's name, logo URL, follower count,
 * viewer-follow flag and brand color by organizerBrandId. document() supplies the text,
 * serializeVariables writes the one ID variable, and the adapter from adapter() builds Data.
 * rootField() attaches OrganizerBrandNodeSelections.nodeSelections to the root data field.
 */
package apollo

import apollo.adapter.GetOrganizerBrandQuery_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.obj
import com.dallaza.android.core.model.id.ID
import java.io.IOException
import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.QueryFields
import app.graphql.selections2.OrganizerBrandNodeSelections
import com.dallaza.android.data.adapters.IDAdapters

data class GetOrganizerBrandQuery(
    val organizerBrandId: ID
) : Query<GetOrganizerBrandQuery.Data> {
    data class Data(
        val node: Node?
    ) : Query.Data

    data class Node(
        val __typename: String,
        val onOrganizerBrand: OnOrganizerBrand?
    )

    /**
     * Only brandColor is nullable; the Kotlin types expect the other four fields in every
     * OrganizerBrand reply.
     */
    data class OnOrganizerBrand(
        val name: String,
        val logoUrl: String,
        val followerCount: Int,
        val isFollowedByViewer: Boolean,
        val brandColor: String?
    )

    /**
     * The fields inside the fragment follow the order of OnOrganizerBrand's properties, and ${'$'}
     * escapes the variable's dollar sign.
     */
    override fun document(): String =
        "query GetOrganizerBrand(${'$'}organizerBrandId: ID!) { node(id: ${'$'}organizerBrandId) { __typename ... on OrganizerBrand { name logoUrl followerCount isFollowedByViewer brandColor } } }"

    override fun name(): String = OPERATION_NAME

    override fun adapter(): Adapter<Data> = GetOrganizerBrandQuery_ResponseAdapter.Data.obj()

    @Throws(IOException::class)
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("organizerBrandId")
        // Writes the value through IDAdapters, matching the ID! type declared for the variable.
        IDAdapters.toJson(writer, customScalarAdapters, organizerBrandId)
    }

    override fun rootField(): CompiledField =
        CompiledField.Builder(
            name = "data",
            type = QueryFields.type
        ).selections(OrganizerBrandNodeSelections.nodeSelections).build()

    override fun id(): String = OPERATION_ID

    companion object {
        const val OPERATION_ID = "7f82199f2d5dd7b46856f1380cb8fd52bbba5c81e0b69811ee443202df3f114c"

        const val OPERATION_NAME = "GetOrganizerBrand"
    }
}
