/*
 * Describes one GraphQL mutation that files a report from a ReportContentInput and reads back a
 * list of error messages. Apollo calls document(), id() and name() to identify the operation,
 * serializeVariables to write the input under the variable name input, and adapter() to parse the
 * reply into Data, Report and Error. The query text, its id and its name live in the companion
 * object and must stay in step with the response adapter and ReportSelections.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package apollo

import apollo.adapter.ReportSocialProfileMutation_ResponseAdapter
import apollo.type.adapter.ReportContentInput_InputAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.obj
import app.graphql.MutationDefinitions
import app.graphql.ReportContentInput
import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.selections2.ReportSelections
import java.io.IOException

data class ReportSocialProfileMutation(
    val input: ReportContentInput
) : Mutation<ReportSocialProfileMutation.Data> {

    override fun adapter(): Adapter<Data> = ReportSocialProfileMutation_ResponseAdapter.Data.obj()

    override fun document(): String = OPERATION_DOCUMENT

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun rootField(): CompiledField = CompiledField(
        name = "data",
        type = MutationDefinitions.mutationType,
        alias = null,
        condition = emptyList(),
        arguments = emptyList(),
        selections = ReportSelections.reportSelections
    )

    @Throws(IOException::class)
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        // The caller must already have opened the variables object. The key is written first so
        // the adapter's value lands under it, matching $input in the document.
        writer.name("input")
        ReportContentInput_InputAdapter.obj().toJson(writer, customScalarAdapters, input)
    }

    data class Data(
        val report: Report
    ) : Mutation.Data

    data class Report(
        val errors: List<Error>
    )

    data class Error(
        val message: String
    )

    companion object {
        const val OPERATION_ID: String = "576b7ab67ed41d75ac53fc315e341c1032a57896e7afd8b33e8b65b42e39bcf3"

        val OPERATION_DOCUMENT: String
            get() = "mutation ReportSocialProfile(\$input: ReportContentInput!) { report(input: \$input) { errors { message } } }"

        const val OPERATION_NAME: String = "ReportSocialProfile"
    }
}
