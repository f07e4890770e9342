/*
 * Sends a list of communication preference changes in one GraphQL mutation and reads back the
 * resulting consents and error messages. The Apollo runtime takes the request text and identity
 * from document(), name() and id(). It writes the single list variable through serializeVariables
 * and parses the reply with the generated response adapter into Data. rootField() supplies the
 * selection set that this reply follows.
 */
package apollo

import app.graphql.MutationDefinitions
import app.graphql.CommunicationPreferenceInput
import app.graphql.selections2.ChangeCommunicationPreferencesSelections

import apollo.adapter.ChangeCommunicationPreferencesMutation_ResponseAdapter
import apollo.fragment.UserConsent
import apollo.type.adapter.CommunicationPreferenceInput_InputAdapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj

import com.apollographql.apollo.api.json.JsonWriter

public data class ChangeCommunicationPreferencesMutation(
  public val input: List<CommunicationPreferenceInput>,
) : Mutation<ChangeCommunicationPreferencesMutation.Data> {
  public override fun document(): String = DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun id(): String = OPERATION_ID

  /**
   * The response adapter maps the reply's data object onto Data, with each consent decoded through
   * the UserConsent fragment.
   */
  public override fun adapter(): Adapter<Data> =
      ChangeCommunicationPreferencesMutation_ResponseAdapter.Data.obj(false)

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = MutationDefinitions.mutationType,
  )
    .selections(selections = ChangeCommunicationPreferencesSelections.changePreferencesSelections)
    .build()

  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ): Unit {
    // The list adapter writes a JSON array and encodes each element with the input adapter, which
    // matches [CommunicationPreferenceInput!]! in DOCUMENT. An empty input list is written as [].
    writer.name("input")
    CommunicationPreferenceInput_InputAdapter.obj(false).list()
        .toJson(writer, customScalarAdapters, this.input)
  }

  public data class Data(
    public val changeCommunicationPreferences: ChangeCommunicationPreferences,
  ) : Mutation.Data

  /**
   * Here both lists and their elements are non-null, unlike the auto-buy reply. Each error carries
   * only its message text.
   */
  public data class ChangeCommunicationPreferences(
    public val consents: List<Consent>,
    public val errors: List<Error>,
  )

  /**
   * __typename is kept next to the fragment because the query requests it before spreading
   * ...UserConsent.
   */
  public data class Consent(
    public val __typename: String,
    public val userConsent: UserConsent,
  )

  public data class Error(
    public val message: String,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "0e788ddc5e76fdfeda224666ab73fe24964f7a2f2fef3551358bd46a8a4deb7a"

    public const val OPERATION_NAME: String = "ChangeCommunicationPreferences"

    /**
     * ${'$'} yields a literal dollar for the $input variable. The UserConsent fragment selects
     * type, channel, title, description, hasGivenConsent and updatedAt, and these fill each
     * Consent.
     */
    public val DOCUMENT: String
      get() = "mutation ChangeCommunicationPreferences(${'$'}input: [CommunicationPreferenceInput!]!) { changeCommunicationPreferences(input: ${'$'}input) { consents { __typename ...UserConsent } errors { message } } }  fragment UserConsent on UserConsent { type channel title description hasGivenConsent updatedAt }"
  }
}
