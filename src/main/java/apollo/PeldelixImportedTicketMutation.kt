/*
 * Defines one GraphQL mutation that submits a ticket input and reads back either the created
 * ticket's id or a categorized error. Apollo calls serializeVariables to write the input as the
 * operation's variable. It sends the document or its operation id, then parses the reply into Data
 * with the response adapter. rootField supplies the selection tree used when mapping that reply.
 */
package apollo

import app.graphql.CategorizedTicketErrorCode
import app.graphql.MutationDefinitions
import app.graphql.PeldelixTicketInput
import app.graphql.selections2.PeldelixTicketSelections
import apollo.adapter.PeldelixImportedTicketMutation_ResponseAdapter
import apollo.type.adapter.PeldelixTicketInput_InputAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.obj
import com.dallaza.android.core.model.id.ID
import com.apollographql.apollo.api.json.JsonWriter

public data class PeldelixImportedTicketMutation(
  public val input: PeldelixTicketInput
) : Mutation<PeldelixImportedTicketMutation.Data> {
  public override fun document(): String = OPERATION_DOCUMENT

  public override fun id(): String = OPERATION_ID

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // The key must match the $input variable declared in OPERATION_DOCUMENT, and the input adapter
    // then writes the whole object as that key's value.
    writer.name("input")
    PeldelixTicketInput_InputAdapter.obj().toJson(writer, customScalarAdapters, this.input)
  }

  public override fun adapter(): Adapter<Data> = PeldelixImportedTicketMutation_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = MutationDefinitions.mutationType
  ).selections(PeldelixTicketSelections.peldelixTicketSelections).build()

  public data class Data(
    public val peldelixImportedTicket: PeldelixImportedTicket
  ) : Mutation.Data

  /**
   * Both fields are nullable and nothing here requires exactly one of them to be set, so callers
   * should handle ticket, error, or neither being present.
   */
  public data class PeldelixImportedTicket(
    public val ticket: Ticket?,
    public val error: Error?
  )

  public data class Ticket(
    public val id: ID
  )

  public data class Error(
    public val code: CategorizedTicketErrorCode,
    public val message: String
  )

  public companion object {
    public const val OPERATION_ID: String =
        "8d119db6badffde6ecc25578f71bb491a3ede517d9a0bc9bd5af8b00c9832e49"

    public val OPERATION_DOCUMENT: String
      get() = "mutation PeldelixImportedTicket(${'$'}input: PeldelixTicketInput!) { peldelixImportedTicket(input: ${'$'}input) { ticket { id } error { code message } } }"

    public const val OPERATION_NAME: String = "PeldelixImportedTicket"
  }
}
