/*
 * Describes a GraphQL mutation whose single variable is one GiveUserFeedbackInput.
 * serializeVariables writes that input under the key "input" through the generated input adapter,
 * matching $input in the document. The response adapter then yields Data holding an optional
 * GiveUserFeedback, which in turn holds an optional list of error messages. Because this is a data
 * class over input, two mutations with equal input are equal.
 */
package apollo

import apollo.adapter.GiveUserFeedbackMutation_ResponseAdapter
import apollo.type.adapter.GiveUserFeedbackInput_InputAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.obj
import app.graphql.GiveUserFeedbackInput
import app.graphql.MutationDefinitions
import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.selections2.GiveUserFeedbackSelections

data class GiveUserFeedbackMutation(
        val input: GiveUserFeedbackInput
) : Mutation<GiveUserFeedbackMutation.Data> {

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * The key written here must match the $input variable in OPERATION_DOCUMENT. Renaming only one
     * of them would leave the server-side variable unbound.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("input")
        GiveUserFeedbackInput_InputAdapter.obj().toJson(writer, customScalarAdapters, input)
    }

    override fun adapter(): Adapter<Data> = GiveUserFeedbackMutation_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField =
            CompiledField.Builder(
                    name = "data",
                    type = MutationDefinitions.mutationType
            ).selections(selections = GiveUserFeedbackSelections.giveUserFeedbackSelections)
                    .build()

    /**
     * Equality compares giveUserFeedback alone. When giveUserFeedback is null, hashCode returns 0
     * through Kotlin's nullable hashCode extension.
     */
    data class Data(val giveUserFeedback: GiveUserFeedback?) : Mutation.Data {
        override fun toString() = "Data(giveUserFeedback=$giveUserFeedback)"
        override fun equals(other: Any?) = this === other || (other is Data && giveUserFeedback == other.giveUserFeedback)
        override fun hashCode() = giveUserFeedback.hashCode()
    }

    /**
     * A null errors list and an empty one are different values here. They compare unequal, and
     * they hash to 0 and 1 respectively, since an empty List hashes to 1.
     */
    data class GiveUserFeedback(val errors: List<Error>?) {
        override fun toString() = "GiveUserFeedback(errors=$errors)"
        override fun equals(other: Any?) = this === other || (other is GiveUserFeedback && errors == other.errors)
        override fun hashCode() = errors.hashCode()
    }

    data class Error(val message: String) {
        override fun toString() = "Error(message=$message)"
        /**
         * The safe cast makes a comparison with null or another type return false. In that case
         * (other as? Error)?.message is null, and it never equals the non-null message.
         */
        override fun equals(other: Any?) = this === other || message == (other as? Error)?.message
        override fun hashCode() = message.hashCode()
    }

    companion object {
        const val OPERATION_ID: String = "8c44cabeb8108c4dd209e5797e0d02b19c4661c8b0b27b08c7fa9f7f26859623"
        val OPERATION_DOCUMENT: String
            get() = "mutation GiveUserFeedback(\$input: GiveUserFeedbackInput!) { giveUserFeedback(input: \$input) { errors { message } } }"
        const val OPERATION_NAME: String = "GiveUserFeedback"
    }
}
