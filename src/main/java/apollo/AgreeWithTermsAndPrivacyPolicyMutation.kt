/*
 * Describes the AgreeWithTermsAndPrivacyPolicy GraphQL mutation, which takes no variables, and the
 * typed shape of its reply. The client reads id(), document() and name() to identify it, parses
 * the response into Data through adapter(), and gets the response tree from rootField(). The
 * result holds an optional payload whose list gives each error's code and message.
 */
package apollo

import app.graphql.MutationDefinitions
import app.graphql.UserErrorCode
import app.graphql.selections2.AgreeTermsSelections
import apollo.adapter.`AgreeWithTermsAndPrivacyPolicyMutation_ResponseAdapter$Data`
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

class AgreeWithTermsAndPrivacyPolicyMutation : Mutation<AgreeWithTermsAndPrivacyPolicyMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes nothing because the document declares no variables.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
  }

  override fun adapter(): Adapter<Data> = `AgreeWithTermsAndPrivacyPolicyMutation_ResponseAdapter$Data`.obj(false)

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = MutationDefinitions.mutationType,
  )
    .selections(AgreeTermsSelections.agreeTermsSelections)
    .build()

  /**
   * The class holds no state, so any two instances compare equal and hash alike, as a data class
   * with equal values would.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class ==
      AgreeWithTermsAndPrivacyPolicyMutation::class

  override fun hashCode(): Int = AgreeWithTermsAndPrivacyPolicyMutation::class.hashCode()

  /**
   * agreeWithTermsAndPrivacyPolicy is null when the reply has no such object.
   */
  data class Data(
    val agreeWithTermsAndPrivacyPolicy: AgreeWithTermsAndPrivacyPolicyPayload?
  ) : Mutation.Data

  data class AgreeWithTermsAndPrivacyPolicyPayload(
    val errors: List<AgreeWithTermsAndPrivacyPolicyError>
  ) {
    // Printed under the name of the GraphQL selection
    override fun toString(): String = "AgreeWithTermsAndPrivacyPolicy(errors=$errors)"
  }

  data class AgreeWithTermsAndPrivacyPolicyError(
    val code: UserErrorCode,
    val message: String
  ) {
    // Printed under the name of the GraphQL selection
    override fun toString(): String = "Error(code=$code, message=$message)"
  }

  companion object {
    const val OPERATION_ID: String =
        "58d219c709a3c245a06f5d85b845425d287526181ceaa603392644d9775ccbd0"

    /**
     * No $ appears, since the operation has no variables, and the selections match the payload and
     * error classes.
     */
    val OPERATION_DOCUMENT: String =
        "mutation AgreeWithTermsAndPrivacyPolicy { agreeWithTermsAndPrivacyPolicy { errors { code message } } }"

    const val OPERATION_NAME: String = "AgreeWithTermsAndPrivacyPolicy"
  }
}
