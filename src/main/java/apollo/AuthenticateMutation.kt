/*
 * Describes the Authenticate GraphQL mutation to an Apollo client: its operation text, id and
 * name, how its variables become JSON, and how the JSON reply is read back into the nested data
 * classes. The caller builds an instance with the input and, if it has one, a device integrity
 * token. serializeVariables writes those as variables, and adapter() turns the reply into Data.
 * The authenticate result in Data holds tokens, a new-account flag or a list of errors.
 */
package apollo

import apollo.adapter.AuthenticateMutation_ResponseAdapter
import apollo.fragment.Token
import apollo.type.adapter.AuthenticateInput_InputAdapter
import apollo.type.adapter.DeviceIntegrityTokenInput_InputAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import app.graphql.AuthenticateErrorCode
import app.graphql.AuthenticateInput
import app.graphql.DeviceIntegrityTokenInput
import app.graphql.MutationDefinitions
import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.selections2.AuthenticateSelections

data class AuthenticateMutation(
    val input: AuthenticateInput,
    val deviceIntegrityToken: Optional<DeviceIntegrityTokenInput?> = Optional.Absent
) : Mutation<AuthenticateMutation.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        writer.name("input")
        AuthenticateInput_InputAdapter.obj().toJson(writer, customScalarAdapters, input)
        // Absent leaves the key out of the variables entirely. Present(null) still writes the key
        // and, through the nullable adapter, a JSON null, so the two cases reach the server as
        // different JSON.
        if (deviceIntegrityToken is Optional.Present) {
            writer.name("deviceIntegrityToken")
            DeviceIntegrityTokenInput_InputAdapter.obj().nullable().present().toJson(
                writer,
                customScalarAdapters,
                deviceIntegrityToken
            )
        }
    }

    override fun adapter(): Adapter<Data> = AuthenticateMutation_ResponseAdapter.Data.obj()

    data class Data(
        val authenticate: Authenticate
    ) : Mutation.Data

    /**
     * All four fields are nullable, so each token, the flag and the error list have to be checked
     * for null separately.
     */
    data class Authenticate(
        val accessToken: AccessToken?,
        val isNew: Boolean?,
        val refreshToken: RefreshToken?,
        val errors: List<Error>?
    )

    /**
     * Pairs the __typename selected beside the spread with the fields of the shared Token
     * fragment; RefreshToken has the same shape.
     */
    data class AccessToken(
        val __typename: String,
        val token: Token
    )

    data class RefreshToken(
        val __typename: String,
        val token: Token
    )

    data class Error(
        val code: AuthenticateErrorCode,
        val message: String
    )

    companion object {
        const val OPERATION_ID = "6073751b8aae93ebd76683ebcd2b55dac834d4433274280438512582d5164fb8"
        const val OPERATION_NAME: String = "Authenticate"

        val OPERATION_DOCUMENT: String = buildString {

            // Each piece ends right after a dollar sign, so the variable name starts the next
            // literal. A dollar sign at the end of a Kotlin string stays plain text, whereas the
            // dollar sign and the name inside one literal would be read as a string template.
            append("mutation Authenticate($")
            append("input: AuthenticateInput!, $")
            append("deviceIntegrityToken: DeviceIntegrityTokenInput) { ")
            append("authenticate(input: $")
            append("input, deviceIntegrityToken: $")
            append("deviceIntegrityToken) { ")
            append("accessToken { ")
            append("__typename ")
            append("...Token } ")
            append("isNew ")
            append("refreshToken { ")
            append("__typename ")
            append("...Token } ")
            append("errors { ")
            append("code ")
            append("message } } } ")

            // The Token fragment is appended after the operation because both token selections
            // spread ...Token, and the document has to define it.
            append(
                """ fragment Token on Token { tokenString expiresAt }"""
            )
        }

    }

    /**
     * Builds the root field named data on the mutation type, carrying the generated authenticate
     * selections.
     */
    override fun rootField(): CompiledField =
        CompiledField.Builder(
            name = "data",
            type = MutationDefinitions.mutationType
        )
            .selections(selections = AuthenticateSelections.authenticateSelections)
            .build()

}
