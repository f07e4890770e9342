/*
 * Represents the GraphQL mutation that updates a user's preference and returns the resulting
 * consents along with any errors. serializeVariables writes the input variable, the document or id
 * is sent, and adapter() decodes the reply into Data. Unlike the other two mutations, the result
 * field is non-null. Each consent is read through the UserConsent fragment, whose definition is
 * appended to the operation text.
 */
package apollo

import app.graphql.MutationDefinitions
import app.graphql.UserPreferenceInput
import app.graphql.selections2.UserConsentSelections3

import apollo.adapter.ChangeUserPreferenceMutation_ResponseAdapter
import apollo.fragment.UserConsent
import apollo.type.adapter.UserPreferenceInput_InputAdapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

import java.io.IOException

data class ChangeUserPreferenceMutation(
  val input: UserPreferenceInput,
) : Mutation<ChangeUserPreferenceMutation.Data> {
  override fun adapter(): Adapter<Data> = ChangeUserPreferenceMutation_ResponseAdapter.Data.obj()

  override fun document(): String = Companion.OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = MutationDefinitions.type,
  )
  .selections(selections = UserConsentSelections3.changeUserPreferenceSelections)
  .build()

  @Throws(IOException::class)
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("input")
    UserPreferenceInput_InputAdapter.obj().toJson(writer, customScalarAdapters, input)
  }

  data class ChangeUserPreference(
    val consents: List<Consent>,
    val errors: List<Error>,
  )

  /**
   * Pairs the __typename requested next to the fragment spread with the fragment's fields, which
   * are parsed into UserConsent.
   */
  data class Consent(
    val __typename: String,
    val userConsent: UserConsent,
  )

  data class Error(
    val message: String,
  )

  /**
   * The field is non-null here, so a reply must supply changeUserPreference, and callers need no
   * null check before reading consents or errors.
   */
  data class Data(
    val changeUserPreference: ChangeUserPreference,
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String = "4162fb185aa22e168c9937a1fdef525022ec99e813e6ff1636723ce00332e3bc"

    /**
     * The fragment definition follows the operation in the same string because the ...UserConsent
     * spread needs it in the document that is sent.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation ChangeUserPreference(\$input: UserPreferenceInput!) { changeUserPreference(input: \$input) { consents { __typename ...UserConsent } errors { message } } }  fragment UserConsent on UserConsent { type channel title description hasGivenConsent updatedAt }"

    const val OPERATION_NAME: String = "ChangeUserPreference"
  }
}
