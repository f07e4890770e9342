/*
 * Defines the SetUserCountry GraphQL mutation for the Apollo client. It sends a
 * ChangeUserCountryInput and reads back the updated viewer. Apollo takes the request text from
 * document(), writes the input through serializeVariables, and parses the response with the Data
 * adapter. The selection asks for __typename plus the Viewer fragment, so the viewer's profile
 * fields end up in apollo.fragment.Viewer rather than in types declared here.
 */
package apollo

import app.graphql.ChangeUserCountryInput
import app.graphql.MutationDefinitions
import app.graphql.selections2.ChangeCountrySelections
import apollo.adapter.SetUserCountryMutation_ResponseAdapter
import apollo.type.adapter.ChangeUserCountryInput_InputAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

public data class SetUserCountryMutation(
  public val input: ChangeUserCountryInput
) :
    Mutation<SetUserCountryMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * obj() wraps the generated Data adapter so it reads a full JSON object; this adapter turns the
   * response into Data.
   */
  override fun adapter(): Adapter<Data> = SetUserCountryMutation_ResponseAdapter.Data.obj()

  /**
   * Describes the response as a compiled tree rooted at a field named data of the mutation type.
   * Its children come from ChangeCountrySelections, which is kept apart from the query text.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = MutationDefinitions.type
  )
  .selections(selections = ChangeCountrySelections.changeUserCountrySelections)
  .build()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // Writes the single input variable under the key input and ignores withDefaultValues. The
    // caller must already have opened the surrounding JSON object.
    writer.name("input")
    ChangeUserCountryInput_InputAdapter.obj().toJson(writer, customScalarAdapters, input)
  }

  /**
   * changeUserCountry is nullable, so callers must handle null before reaching viewer.
   */
  public data class Data(
     public val changeUserCountry: ChangeUserCountry?
  ) : Mutation.Data

  public data class ChangeUserCountry(
     public val viewer: Viewer
  )

  /**
   * __typename comes from the explicit __typename selection. viewer groups all the fragment's
   * fields, such as id, names, email, phone, consents and preferredCurrency, into one nested
   * object.
   */
  public data class Viewer(
     public val __typename: String,
     public val viewer: apollo.fragment.Viewer
  )

  public companion object {
    public const val OPERATION_ID: String =
        "ea27c062f7d8dc989a6666a353fb1bff979f75695fe59688bdf571d992dd6e6d"

    /**
     * The fragment definition is appended after the operation in the same string because the
     * operation spreads ...Viewer and the request must carry its definition. The backslash escapes
     * Kotlin interpolation of $input.
     */
    public val OPERATION_DOCUMENT: String
      get() = "mutation SetUserCountry(\$input: ChangeUserCountryInput!) { changeUserCountry(input: \$input) { viewer { __typename ...Viewer } } }  fragment Viewer on Viewer { id publicId firstname lastname city hasLocationCountry locationCountryCode isPhoneVerified email isEmailVerified unverifiedEmail avatar phone { number isVerified } isEmployee hasAgreedToLatestTermsAndPrivacyPolicy hasConversations successfullySoldCount intercomVerificationId selectedPayoutMethod { fields { name value } } facebookAccount { friendsCount } dateOfBirth createdAt consents { type hasGivenConsent } preferredCurrency }"

    public const val OPERATION_NAME: String = "SetUserCountry"
  }
}
