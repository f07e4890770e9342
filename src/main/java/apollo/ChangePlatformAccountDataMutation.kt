/*
 * Describes one GraphQL mutation that sends a ChangePlatformAccountFieldsInput as the variable
 * input and reads back only a list of errors, each with a message and a field. The Apollo runtime
 * takes the id, document and name from the companion constants, calls serializeVariables to write
 * the variables object, parses the reply with the adapter from adapter(), and gets the selection
 * tree from rootField(). Data, ChangePlatformAccountFields and Error follow the nesting of the
 * document's selection set, so a change to one must be matched in the other.
 */
package apollo

import app.graphql.selections2.ChangePlatformAccountSelections

import app.graphql.ChangePlatformAccountFieldsInput
import app.graphql.MutationDefinitions

import apollo.adapter.ChangePlatformAccountDataMutation_ResponseAdapter
import apollo.type.adapter.ChangePlatformAccountFieldsInput_InputAdapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.obj

import com.apollographql.apollo.api.json.JsonWriter

public data class ChangePlatformAccountDataMutation(
  public val `input`: ChangePlatformAccountFieldsInput,
) : Mutation<ChangePlatformAccountDataMutation.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Writes the key first, then the input adapter writes the whole input object as its value, so
    // the variables object holds exactly one entry.
    writer.name("input")
    ChangePlatformAccountFieldsInput_InputAdapter.obj(false).toJson(writer,
        customScalarAdapters, input)
  }

  public override fun adapter(): Adapter<Data> =
      ChangePlatformAccountDataMutation_ResponseAdapter.Data.obj(false)

  // Root "data" field of the mutation type without arguments, carrying the operation's selections
  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = MutationDefinitions.mutationType,
  )
  .selections(selections = ChangePlatformAccountSelections.c)
  .build()

  /**
   * Nullable, so a null changePlatformAccountFields in the reply maps to null here instead of
   * needing a value.
   */
  public data class Data(
    public val changePlatformAccountFields: ChangePlatformAccountFields?,
  ) : Mutation.Data

  public data class ChangePlatformAccountFields(
    public val errors: List<Error>,
  ) {
    override fun toString(): String = "ChangePlatformAccountFields(errors=$errors)"
  }

  public data class Error(
    public val message: String,
    public val `field`: String,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "47566add01d71a4aeacb1d499a829ba98fc313847026fabce552d0ef11fb23ee"

    public const val OPERATION_NAME: String = "ChangePlatformAccountData"

    public val OPERATION_DOCUMENT: String
      get() = "mutation ChangePlatformAccountData(\$input: ChangePlatformAccountFieldsInput!) { changePlatformAccountFields(input: \$input) { errors { message field } } }"
  }
}
