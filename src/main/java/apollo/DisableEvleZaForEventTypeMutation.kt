/*
 * Wraps a GraphQL mutation that takes one required input object and whose reply carries only
 * errors, each a typed code plus a message. serializeVariables writes that input, while document()
 * and id() supply the operation text and its identifier from the companion. adapter() decodes the
 * reply into Data, which holds the one ErrorsPayload, and rootField() points at the
 * DisableEvleZaSelections3 selections for the data root on the mutation type.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package apollo

import app.graphql.DisableEvleZaForEventTypeErrorCode
import app.graphql.DisableEvleZaForEventTypeInput
import app.graphql.MutationDefinitions
import app.graphql.selections2.DisableEvleZaSelections3
import apollo.adapter.DisableEvleZaForEventTypeMutation_ResponseAdapter
import apollo.type.adapter.DisableEvleZaForEventTypeInput_InputAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

data class DisableEvleZaForEventTypeMutation(
    val input: DisableEvleZaForEventTypeInput,
) : Mutation<DisableEvleZaForEventTypeMutation.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        writer.name("input")
        // Writes the value under the name just set; reordering these two calls would leave the
        // value without its key.
        DisableEvleZaForEventTypeInput_InputAdapter.obj(false).toJson(writer, customScalarAdapters, input)
    }

    override fun adapter(): Adapter<Data> = DisableEvleZaForEventTypeMutation_ResponseAdapter.Data.obj(false)

    override fun rootField(): CompiledField = CompiledField("data", MutationDefinitions.mutationType, null, emptyList(), emptyList(), DisableEvleZaSelections3.disableEvleZaSelections)

    data class Data(
        val disableEvleZaForEventType: ErrorsPayload,
    ) : Mutation.Data

    data class ErrorsPayload(
        val errors: List<Error>,
    ) {
        /**
         * Gives e.g. "DisableEvleZaForEventType(errors=[])" rather than
         * "ErrorsPayload(errors=[])".
         */
        override fun toString(): String = "DisableEvleZaForEventType(errors=$errors)"
    }

    /**
     * The code is a DisableEvleZaForEventTypeErrorCode and the message is non-null, so every error
     * in the list carries both.
     */
    data class Error(
        val code: DisableEvleZaForEventTypeErrorCode,
        val message: String,
    )

    companion object {
        const val OPERATION_ID: String = "905b9a6c7ea6ec325705049955f0df44e94f611adffba54f06d1bea29be674d8"
        /**
         * The getter builds the text on each access, and ${'$'} yields the literal dollar sign of
         * $input.
         */
        val OPERATION_DOCUMENT: String
            get() = "mutation DisableEvleZaForEventType(${'$'}input: DisableEvleZaForEventTypeInput!) { disableEvleZaForEventType(input: ${'$'}input) { errors { code message } } }"
        const val OPERATION_NAME: String = "DisableEvleZaForEventType"
    }
}
