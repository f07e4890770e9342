/*
 * Describes one GraphQL mutation for the Apollo Kotlin runtime. The input object is sent as the
 * single variable "input", and the fixed document text, id and name identify the operation. The
 * response is read back through the generated response adapter into Data, whose one field carries
 * a list of errors. The runtime calls serializeVariables when sending and adapter() when parsing.
 */
package apollo

import apollo.adapter.SaveGalsaVikAccountMutation_ResponseAdapter
import apollo.type.adapter.SaveGalsaVikAccountInput_InputAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.MutationDefinitions as MutationFields
import app.graphql.SaveGalsaVikAccountInput
import app.graphql.selections2.SaveGalsaVikAccountSelections

data class SaveGalsaVikAccountMutation(
  val input: SaveGalsaVikAccountInput
) : Mutation<SaveGalsaVikAccountMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    writer.name("input")
    // obj() wraps the input adapter, so the whole input is written as a nested JSON object under
    // the "input" key named just above.
    SaveGalsaVikAccountInput_InputAdapter.obj().toJson(writer, customScalarAdapters, input)
  }

  override fun adapter(): Adapter<Data> = SaveGalsaVikAccountMutation_ResponseAdapter.Data.obj()

  /**
   * The root is named "data" and typed as the mutation root type, with the generated selections
   * from SaveGalsaVikAccountSelections beneath it.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = MutationFields.mutationType
  ).selections(SaveGalsaVikAccountSelections.c).build()

  /**
   * Output type required by [SaveGalsaVikAccountMutation]
   */
  data class Data(
    val saveGalsaVikAccount: SaveGalsaVikAccount
  ) : Mutation.Data

  /**
   * One entry of the errors list; field is nullable, so an error need not name a particular input
   * field.
   */
  data class Error(
    val code: String,
    val field: String?,
    val message: String
  )

  /**
   * OPERATION_DOCUMENT selects only errors under saveGalsaVikAccount, so no other result data
   * comes back.
   */
  data class SaveGalsaVikAccount(
    val errors: List<Error>
  ) {
    // Printed under the name of the response field
    override fun toString(): String = "SaveGalsaVikAccount(errors=$errors)"
  }

  companion object {
    const val OPERATION_NAME: String = "SaveGalsaVikAccount"

    const val OPERATION_ID: String = "4c745683197f4f2ad4cc3d31cd8f3e73ea45e533b916fd55874806c38c95a919"

    /**
     * Rebuilt by a getter on each access; each ${'$'} yields a literal dollar sign for the GraphQL
     * variable marker.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation SaveGalsaVikAccount(${'$'}input: SaveGalsaVikAccountInput!) { saveGalsaVikAccount(input: ${'$'}input) { errors { code field message } } }"
  }
}
