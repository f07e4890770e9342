/*
 * Describes the GraphQL mutation that asks for assistance on a case with a
 * CaseRequestAssistanceInput and reads back any error messages. Apollo sends the document, id and
 * name from the companion object, writes the input with serializeVariables and parses the reply
 * through adapter() into Data, RequestCaseAssistance and Error. Both the result and its error list
 * may be null, unlike the report mutation, whose error list is required.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package apollo

import apollo.adapter.RequestCaseAssistanceMutation_ResponseAdapter
import apollo.type.adapter.CaseRequestAssistanceInput_InputAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.obj
import app.graphql.CaseRequestAssistanceInput
import app.graphql.MutationDefinitions
import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.selections2.RequestCaseAssistanceSelections
import java.io.IOException

data class RequestCaseAssistanceMutation(
    val input: CaseRequestAssistanceInput
) : Mutation<RequestCaseAssistanceMutation.Data> {

    override fun adapter(): Adapter<Data> = RequestCaseAssistanceMutation_ResponseAdapter.Data.obj()

    override fun document(): String = OPERATION_DOCUMENT

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun rootField(): CompiledField = CompiledField(
        name = "data",
        type = MutationDefinitions.mutationType,
        alias = null,
        condition = emptyList(),
        arguments = emptyList(),
        selections = RequestCaseAssistanceSelections.requestCaseAssistanceFields
    )

    @Throws(IOException::class)
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("input")
        // Writes the value right after the key. This adapter must match the
        // CaseRequestAssistanceInput type named in the document.
        CaseRequestAssistanceInput_InputAdapter.obj().toJson(writer, customScalarAdapters, input)
    }

    data class Data(
        val requestCaseAssistance: RequestCaseAssistance?
    ) : Mutation.Data

    data class RequestCaseAssistance(
        val errors: List<Error>?
    )

    data class Error(
        val message: String
    )

    companion object {
        const val OPERATION_ID: String = "8e9d6054af9d7d8bf0999221b4130190241baafe34559f7178de46f49f856c8e"

        val OPERATION_DOCUMENT: String
            get() = "mutation RequestCaseAssistance(\$input: CaseRequestAssistanceInput!) { requestCaseAssistance(input: \$input) { errors { message } } }"

        const val OPERATION_NAME: String = "RequestCaseAssistance"
    }
}
