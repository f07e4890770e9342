/*
 * Builds the UnblockUser mutation from one UnblockUserInput, which serializeVariables writes under
 * the key input through its input adapter. Apollo parses the reply into Data, whose only content
 * is a list of errors, each with an UnblockUserErrorCode and a message. The companion constants
 * give document(), name() and id() fixed values that every instance shares.
 */
package apollo

import apollo.adapter.UnblockUserMutation_ResponseAdapter_Data
import apollo.type.adapter.UnblockUserInput_InputAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.obj
import app.graphql.MutationDefinitions
import app.graphql.UnblockUserErrorCode
import app.graphql.UnblockUserInput
import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.selections2.UnblockUserSelections

public data class UnblockUserMutation(
  public val input: UnblockUserInput,
) : Mutation<UnblockUserMutation.Data> {
  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun id(): String = OPERATION_ID

  public override fun adapter(): Adapter<Data> =
      UnblockUserMutation_ResponseAdapter_Data.obj(
      false)

  /**
   * Describes the reply as a root field named data of the mutation type. Its selections come from
   * UnblockUserSelections and must agree with the errors { code message } selection in
   * OPERATION_DOCUMENT.
   */
  public override fun rootField(): CompiledField {
    return CompiledField.Builder(
      name = "data",
      type = MutationDefinitions.mutationType
    )
    .selections(selections = UnblockUserSelections.rootSelections)
    .build()
  }

  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    writer.name("input")
    UnblockUserInput_InputAdapter.obj(false).toJson(writer, customScalarAdapters,
        input)
  }

  public data class Data(
    public val unblockUser: UnblockUser,
  ) : Mutation.Data

  public data class UnblockUser(
    public val errors: List<Error>,
  )

  public data class Error(
    public val code: UnblockUserErrorCode,
    public val message: String,
  )

  public companion object {
    /**
     * id() returns this fixed value whatever the input, so it identifies the operation rather than
     * a particular call.
     */
    public const val OPERATION_ID: String =
        "0d5d5291d7f0e2656aa829d4096fc2bb586883c9a86ef8dd799c6612e5a9bcf4"

    @Suppress("MaxLineLength")
    public val OPERATION_DOCUMENT: String
      get() =
          "mutation UnblockUser(${'$'}input: UnblockUserInput!) { unblockUser(input: ${'$'}input) { errors { code message } } }"

    public const val OPERATION_NAME: String = "UnblockUser"
  }
}
