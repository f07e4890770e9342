/*
 * Defines the Apollo GraphQL mutation that marks a case solved from a CaseSolvedInput and
 * describes both its request and its typed result. serializeVariables writes the single variable,
 * document() and id() identify the operation, and adapter() parses the JSON reply into Data.
 * rootField links the mutation root type to the shared markCaseSolved selections.
 */
package apollo

import app.graphql.CaseSolvedInput
import app.graphql.MutationDefinitions
import app.graphql.selections2.MarkCaseSolvedSelections
import apollo.adapter.MarkConversationAsSolvedMutation_ResponseAdapter
import apollo.type.adapter.CaseSolvedInput_InputAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

data class MarkConversationAsSolvedMutation(val input: CaseSolvedInput) : Mutation<MarkConversationAsSolvedMutation.Data> {
  /**
   * The only variable is the non-null $input, so serializeVariables must always write it; the
   * selection returns just error messages, matching the shape of Data.
   */
  override fun document(): String = "mutation MarkConversationAsSolved(\$input: CaseSolvedInput!) { markCaseSolved(input: \$input) { errors { message } } }"

  override fun name(): String = "MarkConversationAsSolved"

  /**
   * Holds the same value as OPERATION_ID, so the two must change together, and along with
   * document().
   */
  override fun id(): String = "62747c4865fb6f28cd31001c660ac5104431aa51e0b0bf13623a3e484d2ea794"

  override fun adapter(): Adapter<Data> = MarkConversationAsSolvedMutation_ResponseAdapter.Data.obj(false)

  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = MutationDefinitions.mutationType
  )
      .selections(selections = MarkCaseSolvedSelections.markCaseSolved)
      .build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("input")
    // withDefaultValues is not consulted, because the one variable is always written.
    CaseSolvedInput_InputAdapter.obj(false).toJson(writer, customScalarAdapters, this.input)
  }

  data class Data(
    val markCaseSolved: MarkCaseSolved?
  ) : Mutation.Data

  data class MarkCaseSolved(
    val errors: List<Error>?
  )

  data class Error(
    val message: String
  )

  companion object {
    const val OPERATION_ID: String = "62747c4865fb6f28cd31001c660ac5104431aa51e0b0bf13623a3e484d2ea794"

    const val OPERATION_NAME: String = "MarkConversationAsSolved"
  }
}
