/*
 * Describes the GraphQL mutation that reports something about an event from a
 * ReportSomethingAboutEventInput and reads back only the affected event's id. Apollo takes the
 * text, id and name from the companion object, writes the input through serializeVariables and
 * decodes the reply with adapter() into Data, ReportSomethingAboutEvent and Event. Both nested
 * levels are nullable, so callers must handle a missing result or a missing event.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package apollo

import apollo.adapter.ReportSomethingAboutEventMutation_ResponseAdapter
import apollo.type.adapter.ReportSomethingAboutEventInput_InputAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.obj
import com.dallaza.android.core.model.id.ID
import app.graphql.MutationDefinitions
import app.graphql.ReportSomethingAboutEventInput
import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.selections2.ReportEventSelections
import java.io.IOException

data class ReportSomethingAboutEventMutation(
    val input: ReportSomethingAboutEventInput
) : Mutation<ReportSomethingAboutEventMutation.Data> {

    override fun adapter(): Adapter<Data> = ReportSomethingAboutEventMutation_ResponseAdapter.Data.obj()

    override fun document(): String = OPERATION_DOCUMENT

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    /**
     * The root field carries no arguments because the input travels only in the variables. Its
     * child selections come from ReportEventSelections and must match the event { id } shape in
     * the document.
     */
    override fun rootField(): CompiledField = CompiledField(
        name = "data",
        type = MutationDefinitions.mutationType,
        alias = null,
        condition = emptyList(),
        arguments = emptyList(),
        selections = ReportEventSelections.reportEventFields
    )

    @Throws(IOException::class)
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("input")
        ReportSomethingAboutEventInput_InputAdapter.obj().toJson(writer, customScalarAdapters, input)
    }

    data class Data(
        val reportSomethingAboutEvent: ReportSomethingAboutEvent?
    ) : Mutation.Data

    data class ReportSomethingAboutEvent(
        val event: Event?
    )

    data class Event(
        val id: ID
    )

    companion object {
        const val OPERATION_ID: String = "1536d1366481c1161c7474810d65a7357673c1b904df7d80c79bf95a1a160612"

        val OPERATION_DOCUMENT: String
            get() = "mutation ReportSomethingAboutEvent(\$input: ReportSomethingAboutEventInput!) { reportSomethingAboutEvent(input: \$input) { event { id } } }"

        const val OPERATION_NAME: String = "ReportSomethingAboutEvent"
    }
}
