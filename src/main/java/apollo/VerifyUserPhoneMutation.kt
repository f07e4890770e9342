/*
 * Describes the VerifyUserPhone GraphQL mutation for the Apollo runtime. The given input is
 * written as the single variable. The reply is read into Data, which holds the updated viewer and
 * a list of errors. The viewer's fields come from the Viewer fragment spread. The fragment's
 * definition travels in the same operation text, and its parsed fields sit in
 * apollo.fragment.Viewer next to the __typename.
 */
package apollo

import app.graphql.UserErrorCode
import app.graphql.VerifyUserPhoneInput
import app.graphql.MutationDefinitions
import app.graphql.selections2.VerifyUserPhoneSelections
import apollo.adapter.`VerifyUserPhoneMutation_ResponseAdapter$Data`
import apollo.type.adapter.VerifyUserPhoneInput_InputAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

data class VerifyUserPhoneMutation(
    val input: VerifyUserPhoneInput,
) : Mutation<VerifyUserPhoneMutation.Data> {
    /**
     * The adapter reads the whole reply, including the fragment fields nested inside viewer.
     */
    override fun adapter(): Adapter<Data> = `VerifyUserPhoneMutation_ResponseAdapter$Data`.obj(false)

    override fun document(): String = OPERATION_DOCUMENT

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = MutationDefinitions.mutationType,
    ).selections(selections = VerifyUserPhoneSelections.verifyUserPhoneSelections).build()

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        // The key comes before the value, and the input adapter then writes the full input object
        // under it.
        writer.name("input")
        VerifyUserPhoneInput_InputAdapter.obj(false).toJson(writer, customScalarAdapters, input)
    }

    companion object {
        const val OPERATION_ID: String = "daf37bb49756e9b187878663e2c8dab79f6e329353cf73f8f17f64051bc5079c"
        const val OPERATION_NAME: String = "VerifyUserPhone"
        /**
         * The text holds the operation followed by the Viewer fragment definition. The ...Viewer
         * spread only resolves if that definition is sent in the same document. __typename is
         * selected beside the spread, and Viewer stores it on its own.
         */
        val OPERATION_DOCUMENT: String
            get() = "mutation VerifyUserPhone(\$input: VerifyUserPhoneInput!) { verifyUserPhone(input: \$input) { viewer { __typename ...Viewer } errors { code message } } }  fragment Viewer on Viewer { id publicId firstname lastname city hasLocationCountry locationCountryCode isPhoneVerified email isEmailVerified unverifiedEmail avatar phone { number isVerified } isEmployee hasAgreedToLatestTermsAndPrivacyPolicy hasConversations successfullySoldCount intercomVerificationId selectedPayoutMethod { fields { name value } } facebookAccount { friendsCount } dateOfBirth createdAt consents { type hasGivenConsent } preferredCurrency }"
    }

    data class Data(
        val verifyUserPhone: VerifyUserPhone?,
    ) : Mutation.Data

    /**
     * viewer is non-null here, unlike the nullable verifyUserPhone that contains it.
     */
    data class VerifyUserPhone(
        val viewer: Viewer,
        val errors: List<Error>,
    )

    /**
     * Inside this class the bare name Viewer means this nested class. The fragment type must
     * therefore be written fully qualified.
     */
    data class Viewer(
        val __typename: String,
        val viewer: apollo.fragment.Viewer,
    )

    data class Error(
        val code: UserErrorCode,
        val message: String,
    )
}
