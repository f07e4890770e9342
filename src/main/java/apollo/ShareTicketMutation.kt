/*
 * Describes the ShareTicket GraphQL mutation for the Apollo Kotlin runtime. It holds a
 * ShareTicketInput, writes it as the single "input" variable, and supplies the document, name, id
 * and root field the runtime needs to send the request. It also supplies the response adapter that
 * decodes the reply into Data, ShareTicketPayload and ShareTicketError, whose equality is defined
 * field by field.
 */
package apollo

import apollo.adapter.ShareTicketMutation_ResponseAdapter
import apollo.type.adapter.ShareTicketInput_InputAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.selections2.ShareTicketSelections
import app.graphql.MutationDefinitions
import app.graphql.ErrorCode2 as ShareTicketErrorCode
import app.graphql.ShareTicketInput

data class ShareTicketMutation(
    val input: ShareTicketInput
) : Mutation<ShareTicketMutation.Data> {
    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun document(): String = OPERATION_DOCUMENT

    /**
     * The root is named "data" and typed as the mutation root, with the shareTicket selections
     * nested beneath it.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = MutationDefinitions.mutationType
    ).selections(ShareTicketSelections.shareTicketField)
            .build()

    override fun adapter(): Adapter<Data> = ShareTicketMutation_ResponseAdapter.Data.obj(false)

    /**
     * The key is written before the value because JsonWriter emits them in sequence, so the caller
     * must already have opened the enclosing JSON object.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("input")
        ShareTicketInput_InputAdapter.obj(false).toJson(writer, customScalarAdapters, input)
    }

    /**
     * shareTicket is nullable, so a null value for that field in the reply can be represented.
     */
    data class Data(
        val shareTicket: ShareTicketPayload?
    ) : Mutation.Data

    /**
     * equals and hashCode use the same two fields, so equal payloads hash alike. A null shareLink
     * counts as 0, so with an empty errors list the hash is 31 * 0 + 1 = 1.
     */
    class ShareTicketPayload(
        val shareLink: String?,
        val errors: List<ShareTicketError>
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ShareTicketPayload) return false

            if (shareLink != other.shareLink) return false
            if (errors != other.errors) return false

            return true
        }

        override fun hashCode(): Int {
            var result = shareLink?.hashCode() ?: 0
            result = 31 * result + errors.hashCode()
            return result
        }

        override fun toString(): String {
            return "ShareTicket(shareLink=$shareLink, errors=$errors)"
        }
    }

    /**
     * All three fields are non-null and each one feeds both equals and the multiply-by-31 hash
     * chain.
     */
    class ShareTicketError(
        val code: ShareTicketErrorCode,
        val field: String,
        val message: String
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ShareTicketError) return false

            if (code != other.code) return false
            if (field != other.field) return false
            if (message != other.message) return false

            return true
        }

        override fun hashCode(): Int {
            var result = code.hashCode()
            result = 31 * result + field.hashCode()
            result = 31 * result + message.hashCode()
            return result
        }

        override fun toString(): String {
            return "Error(code=$code, field=$field, message=$message)"
        }
    }

    companion object {
        const val OPERATION_ID: String = "34c572241e30fcbfeff39f81f6b57b65b1897acf9aa45f2949164cc00c8a1fc7"
        const val OPERATION_NAME: String = "ShareTicket"

        /**
         * This is a getter, not a const, so the string is built on each read. The escaped \$ keeps
         * $input a GraphQL variable instead of a Kotlin template. The selected fields must match
         * what the response adapter reads.
         */
        val OPERATION_DOCUMENT: String
            get() = "mutation ShareTicket(\$input: ShareTicketInput!) { shareTicket(input: \$input) { shareLink errors { code field message } } }"
    }
}
