/*
 * Defines the enableEvleZaForEvent mutation for the Apollo runtime. Sending it writes the single
 * input object under the key input. The response adapter parses the reply into Data, then Payload,
 * then a list of Error values, each with a code and a message; no other result field is requested.
 * id, document and name are fixed values from the companion object, so instances differ only in
 * their input.
 */
package apollo

import app.graphql.EnableEvleZaForEventErrorCode
import app.graphql.EnableEvleZaForEventInput
import app.graphql.MutationDefinitions
import app.graphql.selections2.EnableEvleZaSelections2
import apollo.adapter.EnableEvleZaForEventMutation_ResponseAdapter
import apollo.type.adapter.EnableEvleZaForEventInput_InputAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

/**
 * As a data class, two mutations with equal input compare equal and share a hash code.
 */
data class EnableEvleZaForEventMutation(
  public val input: EnableEvleZaForEventInput,
) : Mutation<EnableEvleZaForEventMutation.Data> {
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
    writer.name("input")
    EnableEvleZaForEventInput_InputAdapter.obj().toJson(writer, customScalarAdapters, input)
  }

  /**
   * Parsing goes through this adapter, so its fields must line up with the Data, Payload and Error
   * classes below.
   */
  public override fun adapter(): Adapter<Data> = EnableEvleZaForEventMutation_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = MutationDefinitions.mutationType
  ).selections(selections = EnableEvleZaSelections2.enableEvleZaSelections)
      .build()

  /**
   * Data returned by the enableEvleZaForEvent mutation.
   */
  public data class Data(
    public val enableEvleZaForEvent: Payload,
  ) : Mutation.Data

  /**
   * Return type for enableEvleZaForEvent mutation.
   */
  public data class Payload(
     val errors: List<Error>,
  ) {
    /**
     * A list of one error prints as EnableEvleZaForEvent(errors=[Error(code=..., message=...)]),
     * using the data class toString of Error.
     */
    override fun toString(): String = "EnableEvleZaForEvent(errors=$errors)"
  }

  /**
   * An error returned by the mutation.
   */
  public data class Error(
    public val code: EnableEvleZaForEventErrorCode,
    public val message: String,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "ea30843132e69ae2343bb221e1980f2f05e1fbc94c493068a3ba6498bdea46b3"

    public val OPERATION_DOCUMENT: String
      get() = "mutation EnableEvleZaForEvent(\$input: EnableEvleZaForEventInput!) { enableEvleZaForEvent(input: \$input) { errors { code message } } }"

    public const val OPERATION_NAME: String = "EnableEvleZaForEvent"
  }
}
