/*
 * Describes a GraphQL mutation that asks the server to remove the user's account. It takes one
 * required input and reads back a deletion flag plus error messages. serializeVariables writes the
 * input, and document() returns the query text that declares it. adapter() and rootField() map the
 * reply onto Data and RequestUserAccountRemoval.
 */
package apollo

import app.graphql.MutationDefinitions
import app.graphql.RequestUserRemovalInput
import app.graphql.selections2.AccountRemovalSelections
import apollo.adapter.RemoveUserAccountMutation_ResponseAdapter
import apollo.type.adapter.RequestUserRemovalInput_InputAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

data class RemoveUserAccountMutation(
  public val input: RequestUserRemovalInput,
) : Mutation<RemoveUserAccountMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Only input is written. The operation has no optional variables, so withDefaultValues has no
   * effect here.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    writer.name("input")
    RequestUserRemovalInput_InputAdapter.obj(false).toJson(writer, customScalarAdapters,
        value = input)
  }

  override fun adapter(): Adapter<Data> = RemoveUserAccountMutation_ResponseAdapter.Data.obj(
      false)

  /**
   * The root field is named data and typed as the mutation type, and its child selections come
   * from AccountRemovalSelections.accountRemovalSelections.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = MutationDefinitions.mutationType
  )
  .selections(selections = AccountRemovalSelections.accountRemovalSelections)
  .build()

  public data class Data(
    public val requestUserAccountRemoval: RequestUserAccountRemoval,
  ) : Mutation.Data

  public data class Error(
    public val message: String,
  )

  /**
   * errors is a non-null list of non-null entries, so callers can iterate it without null checks.
   * deleted may be null and must be checked before it is read as a boolean.
   */
  public data class RequestUserAccountRemoval(
    public val deleted: Boolean?,
    public val errors: List<Error>,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "4af062030975e44025f0256bc457e91c075323c02ad2fd8523b9c529ad82f910"

    public val OPERATION_DOCUMENT: String
      get() = "mutation RemoveUserAccount(\$input: RequestUserRemovalInput!) { requestUserAccountRemoval(input: \$input) { deleted errors { message } } }"

    public const val OPERATION_NAME: String = "RemoveUserAccount"
  }
}
