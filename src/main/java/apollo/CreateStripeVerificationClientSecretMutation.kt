/*
 * Describes the CreateStripeVerificationClientSecret GraphQL mutation. It takes no variables and
 * asks the server for an ephemeral key secret, a client secret, a session id and a list of errors.
 * The client writes no variables and decodes the reply through the adapter from adapter() into
 * Data and its nested classes. rootField() supplies the matching selection tree. Because the class
 * holds no state, its own equals and hashCode make all its instances one value.
 */
package apollo

import app.graphql.selections2.StripeClientSecretSelections
import app.graphql.MoneyMachineErrorCode
import app.graphql.MutationDefinitions
import com.apollographql.apollo.api.json.JsonWriter
import apollo.adapter.`CreateStripeVerificationClientSecretMutation_ResponseAdapter$Data`
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.obj

/**
 * It is a plain class because a Kotlin data class needs at least one constructor property, so
 * equality is written out by hand below.
 */
class CreateStripeVerificationClientSecretMutation : Mutation<CreateStripeVerificationClientSecretMutation.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * Left empty because the document declares no variables, so withDefaultValues has nothing to
     * act on.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        // No variables;
    }

    override fun adapter(): Adapter<Data> = `CreateStripeVerificationClientSecretMutation_ResponseAdapter$Data`.obj(false)

    override fun rootField(): CompiledField {
        return CompiledField.Builder(
            name = "data",
            type = MutationDefinitions.mutationType
        )
            .selections(StripeClientSecretSelections.stripeClientSecretField)
            .build()
    }

    /**
     * Comparing ::class means any two instances of exactly this class are equal. An instance of a
     * subclass is not, since its class differs.
     */
    override fun equals(other: Any?): Boolean =
        other != null && other::class == CreateStripeVerificationClientSecretMutation::class

    /**
     * Returns the same value for every instance, which keeps hashCode consistent with equals.
     */
    override fun hashCode(): Int = CreateStripeVerificationClientSecretMutation::class.hashCode()

    /**
     * Nullable, so a null for this field in the reply decodes to null instead of failing.
     */
    data class Data(
        val createStripeVerificationClientSecret: CreateStripeVerificationClientSecret?
    ) : Mutation.Data

    /**
     * All three strings may be null, while errors is always a list, empty when there are no
     * errors. toString prints every field, secrets included.
     */
    data class CreateStripeVerificationClientSecret(
        val ephemeralKeySecret: String?,
        val clientSecret: String?,
        val sessionId: String?,
        val errors: List<ClientSecretError>
    ) {
        override fun toString(): String =
            "CreateStripeVerificationClientSecret(ephemeralKeySecret=$ephemeralKeySecret, clientSecret=$clientSecret, sessionId=$sessionId, errors=$errors)"
    }

    data class ClientSecretError(
        val code: MoneyMachineErrorCode,
        val field: String,
        val message: String
    ) {
        override fun toString(): String = "Error(code=$code, field=$field, message=$message)"
    }

    companion object {
        const val OPERATION_ID: String = "cf4e3b9a3439c492c81264a66bfb0fccbfe56c5fb9f900b517a358b57bc9e214"
        /**
         * No fragments are used, and the field names match the properties of
         * CreateStripeVerificationClientSecret and ClientSecretError.
         */
        private val OPERATION_DOCUMENT: String = "mutation CreateStripeVerificationClientSecret { createStripeVerificationClientSecret { ephemeralKeySecret clientSecret sessionId errors { code field message } } }"

        const val OPERATION_NAME: String = "CreateStripeVerificationClientSecret"
    }
}
