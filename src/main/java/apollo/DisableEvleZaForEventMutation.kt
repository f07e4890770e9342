/*
 * Models a GraphQL mutation that takes one non-null input object and returns only an errors list,
 * where each error carries a typed code and a message. serializeVariables sends the variables, and
 * id(), document() and name() identify the operation from the companion constants. adapter() turns
 * the JSON reply into Data, which holds a single ErrorsPayload.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package apollo

import app.graphql.DisableEvleZaForEventCode
import app.graphql.DisableEvleZaForEventInput
import app.graphql.MutationDefinitions
import app.graphql.selections2.DisableEvleZaSelections2
import apollo.adapter.DisableEvleZaForEventMutation_ResponseAdapter
import apollo.type.adapter.DisableEvleZaForEventInput_InputAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

data class DisableEvleZaForEventMutation(
    val input: DisableEvleZaForEventInput,
) : Mutation<DisableEvleZaForEventMutation.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        writer.name("input")
        // "input" must match the document's $input variable name. It is written unconditionally
        // because the variable is DisableEvleZaForEventInput!, and withDefaultValues has no
        // effect here.
        DisableEvleZaForEventInput_InputAdapter.obj(false).toJson(writer, customScalarAdapters, input)
    }

    /**
     * Reads the whole reply object into Data; obj(false) wraps the generated adapter without
     * buffering.
     */
    override fun adapter(): Adapter<Data> = DisableEvleZaForEventMutation_ResponseAdapter.Data.obj(false)

    /**
     * The root field is named "data" on the mutation type, with no alias, condition or arguments,
     * and its selections come from DisableEvleZaSelections2 rather than from the document text.
     */
    override fun rootField(): CompiledField =
        CompiledField(
            "data", MutationDefinitions.mutationType, null, emptyList(), emptyList(),
            DisableEvleZaSelections2.disableEvleZaSelections,
        )

    /**
     * The property is a non-null ErrorsPayload holding the one object that the document selects as
     * disableEvleZaForEvent.
     */
    data class Data(val disableEvleZaForEvent: ErrorsPayload) : Mutation.Data

    data class ErrorsPayload(val errors: List<Error>) {
        /**
         * Overrides the data-class default so output reads e.g.
         * "DisableEvleZaForEvent(errors=[])".
         */
        override fun toString(): String = "DisableEvleZaForEvent(errors=$errors)"
    }

    /**
     * code is a DisableEvleZaForEventCode, a different type from the other disable
     * mutations' codes, so values are not interchangeable.
     */
    data class Error(val code: DisableEvleZaForEventCode, val message: String)

    companion object {
        const val OPERATION_ID: String = "cf09742f5c302ee558bfbda9c51018e5f80c9a7c2fb691aaea3be6e1ba091c52"
        /**
         * This is a getter rather than a const, and ${'$'} puts a literal dollar sign into the
         * text, giving $input in both the variable list and the field argument.
         */
        val OPERATION_DOCUMENT: String
            get() = "mutation DisableEvleZaForEvent(${'$'}input: DisableEvleZaForEventInput!) { disableEvleZaForEvent(input: ${'$'}input) { errors { code message } } }"
        const val OPERATION_NAME: String = "DisableEvleZaForEvent"
    }
}
