/*
 * Builds the GraphQL mutation SavePayoutMethod around one SavePayoutMethodInput and reads back
 * only an error list. The runtime sends document(), writes the input under the key "input" in
 * serializeVariables, and parses the reply with adapter() into Data, which holds a
 * SavePayoutMethodPayload with its SavePayoutError entries. rootField() gives the selection tree
 * as a CompiledField that starts at data.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package apollo

import app.graphql.MutationDefinitions
import app.graphql.SavePayoutMethodInput
import app.graphql.selections2.SavePayoutMethodSelections
import apollo.adapter.SavePayoutMethodMutation_ResponseAdapter
import apollo.type.adapter.SavePayoutMethodInput_InputAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

public data class SavePayoutMethodMutation(
  public val input: SavePayoutMethodInput,
) : Mutation<SavePayoutMethodMutation.Data> {
  /**
   * Unlike the resell payload, savePayoutMethod is non-null, so parsing expects the field to be
   * present and not null.
   */
  public data class Data(
    public val savePayoutMethod: SavePayoutMethodPayload,
  ) : Mutation.Data

  public data class SavePayoutMethodPayload(
    public val errors: List<SavePayoutError>,
  ) {
    /**
     * Prints the GraphQL field name savePayoutMethod instead of the Kotlin class name.
     */
    override fun toString(): String = "SavePayoutMethod(errors=$errors)"
  }

  /**
   * @param field - Form field to which error relates
   * @param code - Programmatically consumable code for the error that occurred
   */
  public data class SavePayoutError(
    public val field: String?,
    public val message: String,
    public val code: String,
  ) {
    /**
     * The field can be null, since some errors are not tied to a form field, and it prints as null
     * in that case.
     */
    override fun toString(): String = "Error(field=$field, message=$message, code=$code)"
  }

  public companion object {
    public const val OPERATION_ID: String =
        "71dc7b9016ec16fadaba8d1d7b0e815ee552a23349404d85c11f769bec940335"

    public const val OPERATION_NAME: String = "SavePayoutMethod"
  }

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  /**
   * Only the errors are selected, so a successful save returns nothing more to read.
   */
  override fun document(): String =
      "mutation SavePayoutMethod(\$input: SavePayoutMethodInput!) { savePayoutMethod(input: \$input) { errors { field message code } } }"

  override fun adapter(): Adapter<Data> = SavePayoutMethodMutation_ResponseAdapter.Data.obj(false)

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ): Unit {
    // The key "input" must match the $input variable declared in document(), and it is written
    // before the value.
    writer.name("input")
    SavePayoutMethodInput_InputAdapter.obj(false).toJson(writer = writer, customScalarAdapters = customScalarAdapters, value =
        input)
  }

  override fun rootField(): CompiledField {
    val rootDefinition = MutationDefinitions.baseType
    val mutationType = MutationDefinitions.mutationType
    val errorFields = SavePayoutMethodSelections.c
    val selections = SavePayoutMethodSelections.c
    // The root is a field named data, typed as the mutation type, with the selections stored in
    // selections as its children.
    return CompiledField("data", mutationType, null, emptyList(), emptyList(), selections)
  }
}
