/*
 * Builds the GraphQL mutation that removes a categorized ticket. The caller's
 * RemoveCategorizedTicketInput is written under the "input" variable. The reply is read by the
 * response adapter into Data, whose RemoveCategorizedTicket carries at most one Error with a code
 * and a message. Every instance shares the companion's fixed document, name and id. rootField ties
 * the mutation root type to the prebuilt selection set.
 */
package apollo

import apollo.adapter.RemoveCategorisedTicketMutation_ResponseAdapter
import apollo.type.adapter.RemoveCategorizedTicketInput_InputAdapter
import app.graphql.CategorizedTicketErrorCode
import app.graphql.MutationDefinitions
import app.graphql.RemoveCategorizedTicketInput
import app.graphql.selections2.RemoveCategorizedTicketSelections
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

@Suppress(
  "RedundantVisibilityModifier",
  "RemoveRedundantQualifierName",
  "SpellCheckingInspection",
  "PropertyName",
  "unused",
)
public data class RemoveCategorisedTicketMutation(
  public val `input`: RemoveCategorizedTicketInput,
) : Mutation<RemoveCategorisedTicketMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> = RemoveCategorisedTicketMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = MutationDefinitions.mutationType
  )
  .selections(selections = RemoveCategorizedTicketSelections.removeCategorizedTicketSelections)
  .build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    // Only one variable is written, matching the single $input parameter declared in
    // OPERATION_DOCUMENT.
    writer.name("input")
    RemoveCategorizedTicketInput_InputAdapter.obj().toJson(writer, customScalarAdapters, input)
  }

  public data class Data(
    public val removeCategorizedTicket: RemoveCategorizedTicket,
  ) : Mutation.Data

  /**
   * error is nullable, so a reply whose error is null still parses into this class.
   */
  public data class RemoveCategorizedTicket(
    public val error: Error?,
  )

  public data class Error(
    public val code: CategorizedTicketErrorCode,
    public val message: String,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "5b975abfb81c90d8dfbfb7cc81c0a5adbb558d7c76e247dd8c0639faf432e68b"

    /**
     * The operation name is spelled Categorised, while the field and input types use Categorized.
     * This value matches the name declared in OPERATION_DOCUMENT, not the field name.
     */
    public const val OPERATION_NAME: String = "RemoveCategorisedTicket"

    /**
     * A getter rather than a const; ${'$'} produces the literal dollar sign of the GraphQL
     * variable.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "mutation RemoveCategorisedTicket(${'$'}input: RemoveCategorizedTicketInput!) { removeCategorizedTicket(input: ${'$'}input) { error { code message } } }"
  }
}
