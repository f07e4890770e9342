/*
 * Defines the setPreferredCurrency GraphQL mutation for the Apollo client. Each instance carries
 * one PreferredCurrencyInput variable. Apollo reads id(), document() and name() to build the
 * request, calls serializeVariables to write the input as JSON, and parses the reply with
 * adapter() into the nested Data types. Those types mirror the selection set in
 * OPERATION_DOCUMENT: the viewer's preferredCurrency after the change, plus a list of user errors,
 * each with a code and a message.
 */
package apollo

import app.graphql.MutationDefinitions
import app.graphql.PreferredCurrencyInput
import app.graphql.UserErrorCode
import app.graphql.selections2.ChangeUserPreferredCurrencySelections
import apollo.adapter.SetPreferredCurrencyMutation_ResponseAdapter
import apollo.type.adapter.PreferredCurrencyInput_InputAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.obj
import com.dallaza.android.core.model.Currency
import com.apollographql.apollo.api.json.JsonWriter

public data class SetPreferredCurrencyMutation(
  public val input: PreferredCurrencyInput
) :
    Mutation<SetPreferredCurrencyMutation.Data> {
  /**
   * Returns the fixed OPERATION_ID from the companion object instead of computing one per call.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Response parsing goes through the Data adapter, wrapped by obj() so that it reads a whole JSON
   * object into Data.
   */
  override fun adapter(): Adapter<Data> = SetPreferredCurrencyMutation_ResponseAdapter.Data.obj()

  /**
   * Builds the compiled selection tree, rooted at a field named data of the mutation type, with
   * child selections taken from ChangePreferredCurrencySelections rather than parsed from the
   * query text.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = MutationDefinitions.type
  )
  .selections(selections = ChangeUserPreferredCurrencySelections.changeUserPreferredCurrencySelections)
  .build()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // Only the single input variable is written, and withDefaultValues is not consulted. name()
    // expects the caller to have already opened the enclosing variables object.
    writer.name("input")
    PreferredCurrencyInput_InputAdapter.obj().toJson(writer, customScalarAdapters, input)
  }

  /**
   * The result field is typed non-null, so every Data holds a ChangeUserPreferredCurrency.
   */
  public data class Data(
     public val changeUserPreferredCurrency: ChangeUserPreferredCurrency
  ) : Mutation.Data

  /**
   * errors is a non-null list, and each entry pairs a UserErrorCode with its message.
   */
  public data class ChangeUserPreferredCurrency(
     public val viewer: Viewer,
     public val errors: List<Error>
  )

  public data class Viewer(
     public val preferredCurrency: Currency
  )

  public data class Error(
     public val code: UserErrorCode,
     public val message: String
  )

  public companion object {
    public const val OPERATION_ID: String =
        "7a772a44ee858660417e887c32e65fa671de2c84f363b40f95b97742ead15d73"

    /**
     * This is a getter rather than a const, so the string is rebuilt on each read. The backslash
     * keeps $input a literal GraphQL variable instead of Kotlin string interpolation.
     */
    public val OPERATION_DOCUMENT: String
      get() = "mutation setPreferredCurrency(\$input: PreferredCurrencyInput!) { changeUserPreferredCurrency(input: \$input) { viewer { preferredCurrency } errors { code message } } }"

    public const val OPERATION_NAME: String = "setPreferredCurrency"
  }
}
