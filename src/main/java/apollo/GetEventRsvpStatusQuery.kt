/*
 * Describes a GraphQL query that looks up a node by ID and, when that node is an Event, reads its
 * RSVP status. serializeVariables writes the id variable, and the response adapter reads the reply
 * into the nested Data, Node and OnEvent classes. The suppression lets this file reach library
 * members that are hidden from outside code, such as the CompiledField constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package apollo

import app.graphql.QueryFields
import app.graphql.RsvpStatus
import app.graphql.selections2.EventRsvpSelections
import apollo.adapter.GetEventRsvpStatusQuery_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dallaza.android.core.model.id.ID
import java.io.IOException
import com.dallaza.android.data.adapters.IDAdapters

data class GetEventRsvpStatusQuery(
    val id: ID,
) : Query<GetEventRsvpStatusQuery.Data> {
    override fun adapter(): Adapter<Data> {
        return GetEventRsvpStatusQuery_ResponseAdapter.Data.obj(false)
    }

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun id(): String = OPERATION_ID

    /**
     * The root field is named data and has no alias, conditions or arguments. It takes its
     * selections from EventRsvpSelections.nodeField.
     */
    override fun rootField(): CompiledField = CompiledField(
        "data",
        QueryFields.type,
        null,
        emptyList(),
        emptyList(),
        EventRsvpSelections.nodeField
    )

    @Throws(IOException::class)
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        writer.name("id")
        // The id is always written because the document declares it as ID!, and IDAdapters writes
        // the ID in its JSON form.
        IDAdapters.toJson(writer, customScalarAdapters, id)
    }

    data class Data(
        val node: Node?
    ) : Query.Data

    data class Node(
        val __typename: String,
        val onEvent: OnEvent?
    )

    data class OnEvent(
        val rsvpStatus: RsvpStatus?
    )

    companion object {
        const val OPERATION_ID: String = "190b2ed80f9259b4fdb8b334e10b9ac3aa03337f73a622193433034107da6c68"

        const val OPERATION_NAME: String = "GetEventRsvpStatus"

        /**
         * The escaped dollar signs stop Kotlin from reading $id as a string template, so the
         * server receives the variable name unchanged.
         */
        private const val OPERATION_DOCUMENT: String = "query GetEventRsvpStatus(\$id: ID!) { node(id: \$id) { __typename ... on Event { rsvpStatus } } }"
    }
}
