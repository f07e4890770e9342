/*
 * Defines the SetUserPhoneNumber GraphQL mutation for the Apollo client. It carries one
 * ChangeUserPhoneInput and returns the viewer after the change. Apollo sends the text from
 * document(), serializes the input through serializeVariables, and decodes the response with the
 * adapter from adapter(). As in the country mutation, the viewer is selected through __typename
 * and the Viewer fragment, so its fields, including phone number and verification state, arrive in
 * apollo.fragment.Viewer.
 */
package apollo

import app.graphql.ChangeUserPhoneInput
import app.graphql.MutationDefinitions
import app.graphql.selections2.ChangePhoneSelections
import apollo.adapter.SetUserPhoneNumberMutation_ResponseAdapter
import apollo.type.adapter.ChangeUserPhoneInput_InputAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

/**
 * 设置user的号码
 */
public data class SetUserPhoneNumberMutation(
  public val input: ChangeUserPhoneInput
) :
    Mutation<SetUserPhoneNumberMutation.Data> {
  /**
   * Returns the constant OPERATION_ID declared in the companion object.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Response decoding uses the generated Data adapter, wrapped by obj() to consume a whole JSON
   * object.
   */
  override fun adapter(): Adapter<Data> = SetUserPhoneNumberMutation_ResponseAdapter.Data.obj()

  /**
   * Builds the compiled selection tree, a root field named data of the mutation type, whose
   * children are ChangePhoneSelections.changeUserPhoneField.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = MutationDefinitions.type
  )
  .selections(selections = ChangePhoneSelections.changeUserPhoneField)
  .build()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // Emits only the input key, then delegates the object's contents to the input adapter;
    // withDefaultValues plays no part. An enclosing JSON object must already be open.
    writer.name("input")
    ChangeUserPhoneInput_InputAdapter.obj().toJson(writer, customScalarAdapters, input)
  }

  /**
   * changeUserPhone is nullable, so a parsed Data may carry no result, and its viewer can only be
   * read after a null check.
   */
  public data class Data(
     public val changeUserPhone: ChangeUserPhone?
  ) : Mutation.Data

  public data class ChangeUserPhone(
     public val viewer: Viewer
  )

  /**
   * Holds the __typename string next to the Viewer fragment's data, matching the __typename
   * ...Viewer selection in the query text.
   */
  public data class Viewer(
     public val __typename: String,
     public val viewer: apollo.fragment.Viewer
  )

  public companion object {
    public const val OPERATION_ID: String =
        "dfd2f5486b34de1e8a88d23be71671467b889015005f0bee3026560ec25b5eba"

    /**
     * Because this is a getter, the string is produced on each access. The operation and the
     * Viewer fragment it spreads travel together in one request, and the backslash keeps $input
     * out of Kotlin interpolation.
     */
    public val OPERATION_DOCUMENT: String
      get() = "mutation SetUserPhoneNumber(\$input: ChangeUserPhoneInput!) { changeUserPhone(input: \$input) { viewer { __typename ...Viewer } } }  fragment Viewer on Viewer { id publicId firstname lastname city hasLocationCountry locationCountryCode isPhoneVerified email isEmailVerified unverifiedEmail avatar phone { number isVerified } isEmployee hasAgreedToLatestTermsAndPrivacyPolicy hasConversations successfullySoldCount intercomVerificationId selectedPayoutMethod { fields { name value } } facebookAccount { friendsCount } dateOfBirth createdAt consents { type hasGivenConsent } preferredCurrency }"

    public const val OPERATION_NAME: String = "SetUserPhoneNumber"
  }
}
