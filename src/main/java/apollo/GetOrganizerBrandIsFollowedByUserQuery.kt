/*
 * Describes a GraphQL query asking whether the viewer follows the organizer brand given by
 * organizerBrandId. Apollo sends the text from document(), writes the single variable through
 * serializeVariables, and parses the reply with the adapter from adapter() into Data. Node carries
 * the typename plus an OrganizerBrand-only part, so callers reach the flag through
 * node?.onOrganizerBrand.
 */
package apollo

import apollo.adapter.GetOrganizerBrandIsFollowedByUserQuery_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.obj
import com.dallaza.android.core.model.id.ID
import java.io.IOException
import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.QueryFields
import app.graphql.selections2.OrganizerBrandSelections
import com.dallaza.android.data.adapters.IDAdapters

data class GetOrganizerBrandIsFollowedByUserQuery(
    val organizerBrandId: ID
) : Query<GetOrganizerBrandIsFollowedByUserQuery.Data> {
    data class Data(
        val node: Node?
    ) : Query.Data

    /**
     * onOrganizerBrand mirrors the inline fragment in the query text, so it applies only to nodes
     * whose type is OrganizerBrand.
     */
    data class Node(
        val __typename: String,
        val onOrganizerBrand: OnOrganizerBrand?
    )

    data class OnOrganizerBrand(
        val isFollowedByViewer: Boolean
    )

    /**
     * ${'$'} yields a literal dollar sign so Kotlin does not read the GraphQL variable as a string
     * template.
     */
    override fun document(): String =
        "query GetOrganizerBrandIsFollowedByUser(${'$'}organizerBrandId: ID!) { node(id: ${'$'}organizerBrandId) { __typename ... on OrganizerBrand { isFollowedByViewer } } }"

    override fun name(): String = OPERATION_NAME

    override fun adapter(): Adapter<Data> = GetOrganizerBrandIsFollowedByUserQuery_ResponseAdapter.Data.obj()

    @Throws(IOException::class)
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        // The key must match the organizerBrandId variable declared in document().
        writer.name("organizerBrandId")
        IDAdapters.toJson(writer, customScalarAdapters, organizerBrandId)
    }

    override fun rootField(): CompiledField =
        CompiledField.Builder(
            name = "data",
            type = QueryFields.type
        ).selections(OrganizerBrandSelections.c).build()

    override fun id(): String = OPERATION_ID

    companion object {
        const val OPERATION_ID = "ec8f195a71d4e6f9ca9ec42e917a9a722a5a4a9bd9ccfe7edbb997a7425fc0b6"

        const val OPERATION_NAME = "GetOrganizerBrandIsFollowedByUser"
    }
}
