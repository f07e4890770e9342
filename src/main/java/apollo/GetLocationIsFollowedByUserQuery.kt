/*
 * Defines one GraphQL query asking whether the viewer follows a given location. The Apollo runtime
 * reads the id, name and document from the companion constants, calls serializeVariables to write
 * locationId, and passes the response to the adapter, which fills Data, Node and OnLocation.
 */
package apollo

import apollo.adapter.`GetLocationIsFollowedByUserQuery_ResponseAdapter$Data`
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.obj
import com.dallaza.android.core.model.id.ID
import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.QueryFields
import app.graphql.selections2.LocationSelections
import com.dallaza.android.data.adapters.IDAdapters

data class GetLocationIsFollowedByUserQuery(
    val locationId: ID,
) : Query<GetLocationIsFollowedByUserQuery.Data> {
    override fun id(): String = OPERATION_ID
    override fun name(): String = OPERATION_NAME
    override fun document(): String = OPERATION_DOCUMENT

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        // The key must match the $locationId variable in OPERATION_DOCUMENT; IDAdapters writes the
        // ID value as the schema's ID scalar.
        writer.name("locationId")
        IDAdapters.toJson(writer, customScalarAdapters, locationId)
    }

    override fun adapter(): Adapter<Data> = `GetLocationIsFollowedByUserQuery_ResponseAdapter$Data`.obj()

    /**
     * Builds the selection tree for the response from the shared node selections, rooted at a
     * field named data of the query type.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = QueryFields.type,
    ).selections(
        selections = LocationSelections.nodeQueryFields,
    ).build()

    data class Data(
        val node: Node?,
    ) : Query.Data

    /**
     * onLocation carries the "... on Location" fragment of the document; __typename names the
     * node's concrete type.
     */
    data class Node(
        val __typename: kotlin.String,
        val onLocation: OnLocation?,
    )

    data class OnLocation(
        val isFollowedByViewer: Boolean,
    )

    companion object {
        const val OPERATION_ID: kotlin.String =
            "4e36a77999234454f2e66f89d48778902fc16c499a43c349ada45498a8205389"
        const val OPERATION_NAME: kotlin.String = "GetLocationIsFollowedByUser"

        /**
         * The backslashes keep $locationId literal text instead of a Kotlin string template.
         */
        val OPERATION_DOCUMENT: kotlin.String
            get() = "query GetLocationIsFollowedByUser(\$locationId: ID!) { node(id: \$locationId) { __typename ... on Location { isFollowedByViewer } } }"
    }
}
