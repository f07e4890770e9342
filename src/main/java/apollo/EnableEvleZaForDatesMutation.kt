/*
 * Describes one GraphQL mutation to the Apollo runtime. It sends enableEvleZaForDates with a
 * single required input object and reads back only a list of errors. The client takes id, document
 * and name for the request and calls serializeVariables to write the input. It then parses the
 * reply with adapter into Data, whose Payload holds Error entries of code and message. rootField
 * repeats the same selection tree in compiled form.
 */
package apollo

import app.graphql.EnableEvleZaForDatesInput
import app.graphql.MutationDefinitions
import app.graphql.EvleZaForDatesErrorCode
import app.graphql.selections2.EnableEvleZaSelections
import apollo.adapter.`EnableEvleZaForDatesMutation_ResponseAdapter$Data`
import apollo.type.adapter.EnableEvleZaForDatesInput_InputAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

data class EnableEvleZaForDatesMutation(
  public val input: EnableEvleZaForDatesInput,
) : Mutation<EnableEvleZaForDatesMutation.Data> {
  public override fun id(): String {
    return OPERATION_ID
  }

  public override fun document(): String {
    return OPERATION_DOCUMENT
  }

  public override fun name(): String {
    return OPERATION_NAME
  }

  public override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean): Unit {
    // The key comes before the value and must match the $input variable in the document, which
    // declares that variable non-null.
    writer.name("input")
    EnableEvleZaForDatesInput_InputAdapter.obj().toJson(writer, customScalarAdapters, input)
  }

  public override fun adapter(): Adapter<Data> = `EnableEvleZaForDatesMutation_ResponseAdapter$Data`.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = MutationDefinitions.mutationType
  ).selections(selections = EnableEvleZaSelections.enableEvleZaSelections)
      .build()

  /**
   * Data returned by the enableEvleZaForDates mutation.
   */
  public data class Data(
    public val enableEvleZaForDates: Payload,
  ) : Mutation.Data

  /**
   * Return type for enableEvleZaForDates mutation.
   */
  public data class Payload(
     val errors: List<Error>,
  ) {
    /**
     * Prints the operation name rather than Payload, so an empty list reads
     * EnableEvleZaForDates(errors=[]).
     */
    override fun toString(): String = "EnableEvleZaForDates(errors=$errors)"
  }

  /**
   * An error returned by the mutation.
   */
  public data class Error(
    public val code: EvleZaForDatesErrorCode,
    public val message: String,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "749b428567f7e6733fca4698d0bb8e5fef26326a505db9276d21054ab7778ea5"

    /**
     * The backslash keeps $input literal rather than starting a Kotlin string template.
     */
    public val OPERATION_DOCUMENT: String
      get() = "mutation EnableEvleZaForDates(\$input: EnableEvleZaForDatesInput!) { enableEvleZaForDates(input: \$input) { errors { code message } } }"

    public const val OPERATION_NAME: String = "EnableEvleZaForDates"
  }
}
