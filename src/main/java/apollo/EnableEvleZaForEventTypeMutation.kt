/*
 * Represents the enableEvleZaForEventType mutation as an Apollo operation object that holds one
 * input value. Requests use id, document and name from the companion object and write variables
 * through serializeVariables. Replies flow through adapter into Data, whose Payload carries only
 * the errors list, with a code and a message per entry. rootField builds the compiled tree from
 * the selections in EnableEvleZaSelections3.
 */
package apollo

import app.graphql.EnableEvleZaForEventTypeErrorCode
import app.graphql.EnableEvleZaForEventTypeInput
import app.graphql.MutationDefinitions
import app.graphql.selections2.EnableEvleZaSelections3
import apollo.adapter.EnableEvleZaForEventTypeMutation_ResponseAdapter
import apollo.type.adapter.EnableEvleZaForEventTypeInput_InputAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

data class EnableEvleZaForEventTypeMutation(
  public val input: EnableEvleZaForEventTypeInput,
) : Mutation<EnableEvleZaForEventTypeMutation.Data> {
  public override fun id(): String {
    return OPERATION_ID
  }

  public override fun document(): String {
    return OPERATION_DOCUMENT
  }

  public override fun name(): String {
    return OPERATION_NAME
  }

  /**
   * withDefaultValues is not read here, so the input adapter alone decides which fields of input
   * reach the writer.
   */
  public override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean): Unit {
    writer.name("input")
    EnableEvleZaForEventTypeInput_InputAdapter.obj().toJson(writer, customScalarAdapters, input)
  }

  public override fun adapter(): Adapter<Data> = EnableEvleZaForEventTypeMutation_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = MutationDefinitions.mutationType
  ).selections(selections = EnableEvleZaSelections3.mutationSelections)
      .build()

  /**
   * Data returned by the enableEvleZaForEventType mutation.
   */
  public data class Data(
    public val enableEvleZaForEventType: Payload,
  ) : Mutation.Data

  /**
   * Return type for enableEvleZaForEventType mutation.
   */
  public data class Payload(
     val errors: List<Error>,
  ) {
    /**
     * Uses the operation name as its label, so an empty result prints
     * EnableEvleZaForEventType(errors=[]).
     */
    override fun toString(): String = "EnableEvleZaForEventType(errors=$errors)"
  }

  /**
   * An error returned by the mutation.
   */
  public data class Error(
    public val code: EnableEvleZaForEventTypeErrorCode,
    public val message: String,
  )

  public companion object {
    /**
     * Returned unchanged by id(), so every instance reports the same identifier whatever its
     * input.
     */
    public const val OPERATION_ID: String =
        "05758956e8f5e16469aa61fafdfa32b99070e82102d1801041f6b1da8ffd643c"

    public val OPERATION_DOCUMENT: String
      get() = "mutation EnableEvleZaForEventType(\$input: EnableEvleZaForEventTypeInput!) { enableEvleZaForEventType(input: \$input) { errors { code message } } }"

    /**
     * Must match the operation name written after mutation in OPERATION_DOCUMENT.
     */
    public const val OPERATION_NAME: String = "EnableEvleZaForEventType"
  }
}
