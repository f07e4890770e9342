/*
 * Describes a GraphQL mutation that asks the server to start verifying a user's email, for the
 * Apollo runtime to send and decode. The runtime takes the operation text, name and id from
 * document(), name() and id(). It writes the single input variable through serializeVariables and
 * turns the reply into Data with the adapter from adapter(). The reply's payload keeps __typename
 * beside the StartUserEmailVerificationResponse fragment, whose errors list selects each UserError
 * message. Instances hold no state besides input, so equality and hashing follow input alone.
 */
package apollo

import app.graphql.MutationDefinitions
import app.graphql.StartUserEmailVerificationInput
import app.graphql.selections2.StartEmailVerificationSelections


import com.apollographql.apollo.api.json.JsonWriter

import apollo.adapter.StartUserEmailVerificationMutation_ResponseAdapter
import apollo.fragment.StartUserEmailVerificationResponse
import apollo.type.adapter.StartUserEmailVerificationInput_InputAdapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.obj

import java.io.IOException

/**
 * Starts verification of a user's email address.
 */
data class StartUserEmailVerificationMutation(
    val input: StartUserEmailVerificationInput
) : Mutation<StartUserEmailVerificationMutation.Data> {
    companion object {
        const val OPERATION_ID: String =
            "10403b27774c80f0f2e4b8bb94d5f3e5ab24c8ffc8e76092ffb743560ed85305"
        const val OPERATION_NAME: String = "StartUserEmailVerification"
    }

    override fun adapter(): Adapter<Data> =
        StartUserEmailVerificationMutation_ResponseAdapter.Data.obj(false)

    /**
     * ${'$'} yields a literal dollar sign, so the text contains $input as a GraphQL variable
     * instead of a Kotlin string template. The two fragment definitions after the operation must
     * stay in the same string because the selection spreads them.
     */
    override fun document(): String =
        "mutation StartUserEmailVerification(${'$'}input: StartUserEmailVerificationInput!) { startUserEmailVerification(input: ${'$'}input) { __typename ...StartUserEmailVerificationResponse } }  fragment UserError on UserError { message }  fragment StartUserEmailVerificationResponse on StartUserEmailVerificationResponse { errors { __typename ...UserError } }"

    override fun name(): String = OPERATION_NAME

    override fun id(): String = OPERATION_ID

    /**
     * Assumes the caller has already opened the variables JSON object: the name must be written
     * first, then the input adapter writes the value under that name.
     */
    @Throws(IOException::class)
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        // Validates the parameters for the "input" variable
        writer.name("input")
        StartUserEmailVerificationInput_InputAdapter.obj(false)
            .toJson(writer, customScalarAdapters, value = input)
    }

    override fun equals(other: Any?): Boolean = this === other || (other is StartUserEmailVerificationMutation
      && input == other.input)

    override fun hashCode(): Int = input.hashCode()

    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = MutationDefinitions.mutationType
    )
        .selections(selections = StartEmailVerificationSelections.startUserEmailVerificationSelections)
        .build()

    data class Data(val startUserEmailVerification: StartUserEmailVerificationPayload?) : Mutation.Data

    data class StartUserEmailVerificationPayload(
        val __typename: String,
        val startUserEmailVerificationResponse: StartUserEmailVerificationResponse
    )
        {
        override fun toString(): String = "StartUserEmailVerification(__typename=$__typename, startUserEmailVerificationResponse=$startUserEmailVerificationResponse)"

        /**
         * Combines the two fields as 31 times the typename hash plus the fragment hash, using the
         * same fields that equals compares.
         */
        final override fun hashCode(): Int {
            return (__typename.hashCode() * 31) + startUserEmailVerificationResponse.hashCode()
        }

        final override fun equals(other: Any?): Boolean = this === other ||
          (other is StartUserEmailVerificationPayload
          && __typename == other.__typename
          && startUserEmailVerificationResponse == other.startUserEmailVerificationResponse)
    }
}
