/*
 * Describes the VerifyEmail GraphQL mutation for the Apollo runtime. serializeVariables writes the
 * given input as the single variable, and adapter() reads the reply into Data. The reply carries
 * the email, an optional redirect url, a skip-confirmation flag and a list of errors. The
 * companion object holds the operation text, name and id, which are returned by document(), name()
 * and id().
 */
package apollo

import app.graphql.EmailVerificationErrorCode
import app.graphql.MutationDefinitions
import app.graphql.VerifyEmailInput
import app.graphql.selections2.VerifyEmailSelections
import apollo.adapter.VerifyEmailMutation_ResponseAdapter
import apollo.type.adapter.VerifyEmailInput_InputAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

data class VerifyEmailMutation(
    val input: VerifyEmailInput,
) : Mutation<VerifyEmailMutation.Data> {
    override fun adapter(): Adapter<Data> = VerifyEmailMutation_ResponseAdapter.Data.obj(false)

    override fun document(): String = OPERATION_DOCUMENT

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    /**
     * The selections passed here describe the same fields as the operation text, laid out under a
     * root field named "data" of the mutation type.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = MutationDefinitions.mutationType,
    ).selections(selections = VerifyEmailSelections.verifyEmailSelections).build()

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        // The name is written first, then the input adapter writes the whole input object as its
        // value.
        writer.name("input")
        VerifyEmailInput_InputAdapter.obj(false).toJson(writer, customScalarAdapters, input)
    }

    companion object {
        const val OPERATION_ID = "8d28e33972904506c6bcda6275c9458e4ba139b066da8f862616c02879c852f3"
        const val OPERATION_NAME = "VerifyEmail"
        /**
         * Each selected field below maps to a property of VerifyEmail. The nested redirectTo and
         * errors selections map to RedirectTo and Error.
         */
        val OPERATION_DOCUMENT: String
            get() = "mutation VerifyEmail(\$input: VerifyEmailInput!) { verifyEmail(input: \$input) { email redirectTo { url } shouldSkipConfirmation errors { code field message } } }"
    }

    data class Data(
        val verifyEmail: VerifyEmail?,
    ) : Mutation.Data

    /**
     * email and redirectTo may be null in the reply. shouldSkipConfirmation and errors are
     * non-null types, so a null for either has no Kotlin value to map to.
     */
    data class VerifyEmail(
        val email: String?,
        val redirectTo: RedirectTo?,
        val shouldSkipConfirmation: Boolean,
        val errors: List<Error>,
    )

    /**
     * Only built when redirectTo is present. Its url is then non-null.
     */
    data class RedirectTo(
        val url: String,
    )

    /**
     * Unlike the UseDiscountCode errors, each error here also carries a field string, and its code
     * is an EmailVerificationErrorCode.
     */
    data class Error(
        val code: EmailVerificationErrorCode,
        val field: String,
        val message: String,
    )
}
