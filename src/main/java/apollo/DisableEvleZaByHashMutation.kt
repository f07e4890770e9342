/*
 * Describes one GraphQL mutation that sends a single required input object and gets back a payload
 * holding only a list of errors, each with a code and a message. The client calls
 * serializeVariables to write the input under the key "input" and sends the text from document()
 * or the identifier from id(). It then decodes the reply through adapter() into Data, whose one
 * field wraps the ErrorsPayload.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package apollo

import app.graphql.DisableErrorCode
import app.graphql.DisableEvleZaByHashInput
import app.graphql.MutationDefinitions
import app.graphql.selections2.DisableEvleZaSelections
import apollo.adapter.DisableEvleZaByHashMutation_ResponseAdapter
import apollo.type.adapter.DisableEvleZaByHashInput_InputAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

data class DisableEvleZaByHashMutation(
    val input: DisableEvleZaByHashInput,
) : Mutation<DisableEvleZaByHashMutation.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        writer.name("input")
        // The input adapter writes the object value right after the name set above, so these two
        // calls must stay in this order or the value would have no key; obj(false) wraps the
        // generated adapter without buffering.
        DisableEvleZaByHashInput_InputAdapter.obj(false).toJson(writer, customScalarAdapters, input)
    }

    override fun adapter(): Adapter<Data> = DisableEvleZaByHashMutation_ResponseAdapter.Data.obj(false)

    override fun rootField(): CompiledField = CompiledField("data", MutationDefinitions.mutationType, null, emptyList(), emptyList(), DisableEvleZaSelections.disableEvleZaSelections)

    /**
     * The property name matches the disableEvleZaByHash field selected in OPERATION_DOCUMENT, and
     * the payload is non-null.
     */
    data class Data(val disableEvleZaByHash: ErrorsPayload) : Mutation.Data

    data class ErrorsPayload(val errors: List<Error>) {
        /**
         * Prints under the operation name, e.g. "DisableEvleZaByHash(errors=[])", instead of
         * the data-class default.
         */
        override fun toString(): String = "DisableEvleZaByHash(errors=$errors)"
    }

    data class Error(val code: DisableErrorCode, val message: String)

    companion object {
        const val OPERATION_ID: String = "daf33abc021fd5b6fced24441a4009bcac2aed2c65b257fb36c12a7b41d52304"
        val OPERATION_DOCUMENT: String
            get() = "mutation DisableEvleZaByHash(${'$'}input: DisableEvleZaByHashInput!) { disableEvleZaByHash(input: ${'$'}input) { errors { code message } } }"
        const val OPERATION_NAME: String = "DisableEvleZaByHash"
    }
}
