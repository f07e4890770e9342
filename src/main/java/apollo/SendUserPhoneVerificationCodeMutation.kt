/*
 * Describes the SendUserPhoneVerificationCode mutation, which takes no variables, so
 * serializeVariables writes nothing and every instance is interchangeable. The response adapter
 * builds Data, whose nullable result holds the viewer and a list of coded errors; the viewer is
 * wrapped with its __typename around the Viewer fragment. id(), document() and name() return the
 * companion constants, and rootField() gives the compiled selection tree for the same fields.
 */
package apollo

import app.graphql.MutationDefinitions
import app.graphql.UserErrorCode
import app.graphql.selections2.ViewerVerificationQueries
import com.apollographql.apollo.api.json.JsonWriter
import apollo.adapter.SendUserPhoneVerificationCodeMutation_ResponseAdapter
import apollo.fragment.Viewer
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.obj

/**
 * This is not a data class, since it has no properties to compare, so equals and hashCode below
 * are written by hand.
 */
class SendUserPhoneVerificationCodeMutation() : Mutation<SendUserPhoneVerificationCodeMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The operation declares no variables, so this writes nothing and the variables object stays
   * empty.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
  }

  override fun adapter(): Adapter<Data> = SendUserPhoneVerificationCodeMutation_ResponseAdapter.Data.obj(
      false)

  override fun rootField(): CompiledField =
      CompiledField.Builder("data", MutationDefinitions.mutationType)
          .selections(ViewerVerificationQueries.sendPhoneVerificationFields)
          .build()


  /**
   * Any two instances are equal, since the type carries no state.
   */
  override fun equals(other: kotlin.Any?): kotlin.Boolean = this === other ||
      other is SendUserPhoneVerificationCodeMutation

  /**
   * Uses the class object's hash so that it agrees with equals: every instance returns the same
   * value.
   */
  override fun hashCode(): kotlin.Int = SendUserPhoneVerificationCodeMutation::class.hashCode()

  data class Data(
    val sendUserPhoneVerificationCode: SendUserPhoneVerificationCode?
  ) : Mutation.Data {
    override fun equals(other: kotlin.Any?): kotlin.Boolean = this === other || other is Data &&
        sendUserPhoneVerificationCode == other.sendUserPhoneVerificationCode

    // A null sendUserPhoneVerificationCode hashes to 0 through Kotlin's nullable hashCode.
    override fun hashCode(): kotlin.Int = sendUserPhoneVerificationCode.hashCode()

    override fun toString(): kotlin.String = "Data(sendUserPhoneVerificationCode=$sendUserPhoneVerificationCode)"
  }

  /**
   * Unlike Data's field, viewer and errors are non-null here, so once the result itself is
   * non-null both can be read directly. errors may still be empty.
   */
  data class SendUserPhoneVerificationCode(
    val viewer: SendUserPhoneVerificationCodeViewer,
    val errors: kotlin.collections.List<Error>
  ) {
    override fun equals(other: kotlin.Any?): kotlin.Boolean = this === other || other is SendUserPhoneVerificationCode &&
        viewer == other.viewer &&
        errors == other.errors

    override fun hashCode(): kotlin.Int = (viewer.hashCode()*31+errors.hashCode())

    override fun toString(): kotlin.String = "SendUserPhoneVerificationCode(viewer=$viewer, errors=$errors)"
  }

  /**
   * __typename is kept beside the Viewer fragment data, matching the "__typename ...Viewer"
   * selection in the document.
   */
  data class SendUserPhoneVerificationCodeViewer(
    val typename: kotlin.String,
    val viewer: Viewer
  ) {
    override fun equals(other: kotlin.Any?): kotlin.Boolean = this === other || other is SendUserPhoneVerificationCodeViewer &&
        typename == other.typename &&
        viewer == other.viewer

    override fun hashCode(): kotlin.Int = (typename.hashCode()*31+viewer.hashCode())

    override fun toString(): kotlin.String = "Viewer(__typename=$typename, viewer=$viewer)"
  }

  /**
   * code is a UserErrorCode value, so callers can branch on it rather than parsing message.
   */
  data class Error(
    val code: UserErrorCode,
    val message: kotlin.String
  ) {
    override fun equals(other: kotlin.Any?): kotlin.Boolean = this === other || other is Error &&
        code == other.code &&
        message == other.message

    override fun hashCode(): kotlin.Int = (code.hashCode()*31+message.hashCode())

    override fun toString(): kotlin.String = "Error(code=$code, message=$message)"
  }

  companion object {
    const val OPERATION_ID: kotlin.String = "cc04aaf454439d3305ab16aa5ca8c48990c4580ff5accfd91672bc97980f2fa2"

    /**
     * The Viewer fragment definition is appended after the operation so the ...Viewer spread can
     * be resolved. Nested objects such as phone, selectedPayoutMethod and consents are selected
     * inline.
     */
    val OPERATION_DOCUMENT: kotlin.String
      get() =
        ("mutation SendUserPhoneVerificationCode { " +
        "sendUserPhoneVerificationCode { " +
        "viewer { " +
        "__typename " +
        "...Viewer } errors { " +
        "code " +
        "message } } }  " +
        "fragment Viewer on Viewer { " +
        "id " +
        "publicId " +
        "firstname " +
        "lastname " +
        "city " +
        "hasLocationCountry " +
        "locationCountryCode " +
        "isPhoneVerified " +
        "email " +
        "isEmailVerified " +
        "unverifiedEmail " +
        "avatar " +
        "phone { number isVerified } " +
        "isEmployee " +
        "hasAgreedToLatestTermsAndPrivacyPolicy " +
        "hasConversations " +
        "successfullySoldCount " +
        "intercomVerificationId " +
        "selectedPayoutMethod { fields { name value } } " +
        "facebookAccount { friendsCount } " +
        "dateOfBirth " +
        "createdAt " +
        "consents { type hasGivenConsent } " +
        "preferredCurrency }")

    const val OPERATION_NAME: kotlin.String = "SendUserPhoneVerificationCode"
  }
}
