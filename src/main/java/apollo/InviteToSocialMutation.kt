/*
 * Describes the InviteToSocial GraphQL mutation for the Apollo runtime. It carries the single id
 * variable and supplies the operation id, name and document text. serializeVariables writes the
 * variable as JSON, and the generated response adapter reads the reply into Data, then
 * InviteToSocial, then a list of Error entries, each with a code and a message. The id is the only
 * state and is immutable, so one instance can be reused for repeated sends.
 */
package apollo

import app.graphql.ErrorCodeEnum
import app.graphql.MutationDefinitions
import app.graphql.selections2.InviteToSocialSelections
import apollo.adapter.InviteToSocialMutation_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.obj
import com.dallaza.android.core.model.id.ID
import com.apollographql.apollo.api.json.JsonWriter
import com.dallaza.android.data.adapters.IDAdapters

data class InviteToSocialMutation(
    val id: ID
) : Mutation<InviteToSocialMutation.Data> {
    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun document(): String = OPERATION_DOCUMENT

    data class Error(
        val code: ErrorCodeEnum,
        val message: String
    )

    /**
     * errors is declared non-null, so a reply must include the list, although the list may be
     * empty.
     */
    data class InviteToSocial(
        val errors: List<Error>
    )

    data class Data(
        val inviteToSocial: InviteToSocial
    ) : Mutation.Data

    companion object {
        const val OPERATION_ID =
            "3f31242c00dc2a52ea803bc39f69a6e51b5fea860a5f38ff6f2ec3fea1bce5f4"
        const val OPERATION_NAME = "InviteToSocial"
        /**
         * This is a getter, so the text is rebuilt on each access. ${'$'} emits a literal dollar
         * sign, so $id stays a GraphQL variable instead of becoming a Kotlin string template.
         */
        val OPERATION_DOCUMENT: String
            get() = "mutation InviteToSocial(${'$'}id: ID!) { inviteToSocial(id: ${'$'}id) { errors { code message } } }"
    }

    override fun adapter(): Adapter<Data> = InviteToSocialMutation_ResponseAdapter.Data.obj(false)

    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = MutationDefinitions.mutationType
    )
        .selections(selections = InviteToSocialSelections.inviteToSocialSelections)
        .build()

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        writer.run {
            // The key must match $id in the document; the value is written as the ID custom scalar
            // through IDAdapters.
            name("id")
            IDAdapters.toJson(writer, customScalarAdapters, id)
        }
    }
}
