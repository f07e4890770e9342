/*
 * Describes one GraphQL mutation that sends a single required input object and reads back an
 * optional payload holding a possibly null list of errors, each with a code and a message. The
 * Apollo runtime calls serializeVariables to write the input, sends the document text or its id,
 * and decodes the response into the nested Data, MarkTicketAsOpenedPayload and
 * MarkTicketAsOpenedError classes through the adapter returned by adapter(). rootField binds the
 * response to the selection set in MarkTicketAsOpenedSelections.
 */
package apollo

import app.graphql.ErrorCode2
import app.graphql.MarkTicketAsOpenedInput
import app.graphql.MutationDefinitions
import app.graphql.selections2.MarkTicketAsOpenedSelections
import apollo.adapter.MarkTicketAsOpenedMutation_ResponseAdapter_Data
import apollo.type.adapter.MarkTicketAsOpenedInput_InputAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import java.io.IOException

data class MarkTicketAsOpenedMutation(val input: MarkTicketAsOpenedInput) : Mutation<MarkTicketAsOpenedMutation.Data> {

    override fun id() = OPERATION_ID

    override fun document() = OPERATION_DOCUMENT

    override fun name() = OPERATION_NAME

    @Throws(IOException::class)
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        // The key must match the $input variable declared in OPERATION_DOCUMENT, and that variable
        // is non-null there, so it is written with no presence check.
        writer.name("input")
        MarkTicketAsOpenedInput_InputAdapter.obj().toJson(writer, customScalarAdapters, input)
    }

    override fun adapter(): Adapter<Data> = MarkTicketAsOpenedMutation_ResponseAdapter_Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder(
            name = "data",
            type = MutationDefinitions.type,
    )
            .selections(selections = MarkTicketAsOpenedSelections)
            .build()

    /**
     * markTicketAsOpened is nullable, so a response whose field is null still decodes, and a null
     * errors list inside the payload stays null rather than becoming empty.
     */
    data class Data(val markTicketAsOpened: MarkTicketAsOpenedPayload?) : Mutation.Data

    data class MarkTicketAsOpenedPayload(val errors: List<MarkTicketAsOpenedError>?) {
        override fun toString() = "MarkTicketAsOpened(errors=$errors)"
    }

    data class MarkTicketAsOpenedError(val code: ErrorCode2, val message: String) {
        override fun toString() = "Error(code=$code, message=$message)"
    }

    companion object {

        const val OPERATION_ID = "e35f216059a35e762b211f57e782d33058da6aeca7e697cd4d345e541180ef59"

        val OPERATION_DOCUMENT: String
            get() = "mutation MarkTicketAsOpened(\$input: MarkTicketAsOpenedInput!) { markTicketAsOpened(input: \$input) { errors { code message } } }"

        const val OPERATION_NAME = "MarkTicketAsOpened"
    }
}
