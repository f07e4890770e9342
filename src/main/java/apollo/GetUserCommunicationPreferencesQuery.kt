/*
 * Describes a GraphQL query that takes one token string and returns a list of user consent
 * records, each held as a UserConsent fragment with type, channel, title, description, consent
 * flag and update time. The runtime writes the token through serializeVariables, sends the
 * operation, and reads the reply through adapter() into Data, UserCommunicationPreferences and
 * Consent in turn.
 */
package apollo

import app.graphql.QueryFields
import app.graphql.selections2.UserConsentSelections
import apollo.adapter.GetUserCommunicationPreferencesQuery_ResponseAdapter
import apollo.fragment.UserConsent
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

data class GetUserCommunicationPreferencesQuery(
  val token: String,
) : Query<GetUserCommunicationPreferencesQuery.Data> {
  /**
   * Fetches user communication consents based on a token.
   */
  data class Data(
    val userCommunicationPreferences: UserCommunicationPreferences,
  ) : Query.Data

  data class UserCommunicationPreferences(
    val consents: List<Consent?>,
  )

  data class Consent(
    val __typename: String,
    val userConsent: UserConsent,
  )

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    // token is declared String! in the document, so it is always written, using the plain non-null
    // StringAdapter.
    writer.name("token")
    StringAdapter.toJson(writer, customScalarAdapters, token)
  }

  override fun adapter(): Adapter<Data> =
      GetUserCommunicationPreferencesQuery_ResponseAdapter.Data.obj(false)


  override fun rootField(): CompiledField {
    return CompiledField.Builder(
      name = "data",
      type = QueryFields.type
    ).selections(UserConsentSelections.userCommunicationPreferencesSelections)
    .build()
  }

  /**
   * OPERATION_ID is a fixed literal, OPERATION_NAME matches the query header, and the document
   * appends the UserConsent fragment that its spread needs.
   */
  companion object {
    const val OPERATION_ID: String =
        "f999f98d950ea86137b818c90e30ea14e290268abbcc44c3031f86f01b95eec1"

    const val OPERATION_NAME: String = "GetUserCommunicationPreferences"

    val OPERATION_DOCUMENT: String
      get() = "query GetUserCommunicationPreferences(${'$'}token: String!) { userCommunicationPreferences(token: ${'$'}token) { consents { __typename ...UserConsent } } }  fragment UserConsent on UserConsent { type channel title description hasGivenConsent updatedAt }"
  }
}
