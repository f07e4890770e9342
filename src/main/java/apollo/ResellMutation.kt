/*
 * Builds the GraphQL mutation Resell around one ResellInput value and reads its reply. The Apollo
 * runtime sends the text from document() and writes the input through serializeVariables, then
 * parses the reply with adapter() into Data, which holds a ResellPayload with an error list and a
 * draft id. rootField() gives the same selection tree as a CompiledField that starts at the root
 * data field.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package apollo

import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.DraftErrorCode
import app.graphql.MutationDefinitions
import app.graphql.ResellInput
import app.graphql.selections2.ResellMutationSelections
import apollo.adapter.ResellMutation_ResponseAdapter
import apollo.type.adapter.ResellInput_InputAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.obj
import com.dallaza.android.core.model.id.ID

public data class ResellMutation(
  public val input: ResellInput,
) : Mutation<ResellMutation.Data> {
  /**
   * The resell payload is nullable, so a reply whose resell field is null still parses, and
   * callers must check it before reading errors or draft.
   */
  public data class Data(
    public val resell: ResellPayload?,
  ) : Mutation.Data

  /**
   * @param errors - Errors while processing the mutation
   */
  public data class ResellPayload(
    public val errors: List<ResellError>?,
    public val draft: Draft2?,
  ) {
    /**
     * Prints the GraphQL field name "resell" instead of the Kotlin class name, so log output
     * matches the query text.
     */
    override fun toString(): String = "Resell(errors=$errors, draft=$draft)"
  }

  /**
   * Holds only the id because the document asks for nothing else under draft.
   */
  public data class Draft2(
    public val id: ID,
  ) {
    override fun toString(): String = "Draft(id=$id)"
  }

  /**
   * @param code - Programmatically consumable code for the error that occurred
   * @param field - The field on the input that this error relates to
   * @param message - Human readable error message
   */
  public data class ResellError(
    public val code: DraftErrorCode,
    public val field: String,
    public val message: String,
  ) {
    override fun toString(): String = "Error(code=$code, field=$field, message=$message)"
  }

  public companion object {
    public const val OPERATION_ID: String =
        "ff95fc5cbfab2f6e9676ff87d1a1b0ba096925a371a6c3f633679cb24f523316"

    public const val OPERATION_NAME: String = "Resell"
  }

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  /**
   * The dollar signs are escaped so Kotlin keeps $input as GraphQL syntax instead of treating it
   * as a string template; the fields named here must match what the response adapter reads.
   */
  override fun document(): String =
      "mutation Resell(\$input: ResellInput!) { resell(input: \$input) { errors { code field message } draft { id } } }"

  /**
   * The data adapter is wrapped with obj(false), which passes buffered = false, so the object is
   * read from the stream without buffering.
   */
  override fun adapter(): Adapter<Data> = ResellMutation_ResponseAdapter.Data.obj(false)

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ): Unit {
    // The key must be written before its value, and "input" must equal the $input variable name in
    // document().
    writer.name("input")
    ResellInput_InputAdapter.obj(false).toJson(writer = writer, customScalarAdapters = customScalarAdapters, value =
        input)
  }

  override fun rootField(): CompiledField {
    val rootDefinition = MutationDefinitions.baseType
    val mutationType = MutationDefinitions.mutationType
    val errorSelections = ResellMutationSelections.resellErrorSelections
    val selections = ResellMutationSelections.resellSelections
    // The result is a field named data, typed as the mutation type, whose children are the resell
    // selections, so the tree begins one level above the resell field.
    return CompiledField("data", mutationType, null, emptyList(), emptyList(), selections)
  }
}
