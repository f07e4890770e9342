/*
 * Defines a GraphQL mutation that sends one RemoveImportedTicketInput and reads back only the
 * viewer's id. The client takes the document, name and id from this class, writes variables
 * through serializeVariables, then parses the reply with the adapter from adapter() into Data,
 * RemoveImportedTicket and Viewer.
 */
package apollo

import app.graphql.MutationDefinitions
import app.graphql.RemoveImportedTicketInput
import app.graphql.selections2.RemoveImportedTicketSelections
import apollo.adapter.`DeleteImportedTicketMutation_ResponseAdapter$Data`
import apollo.type.adapter.RemoveImportedTicketInput_InputAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dallaza.android.core.model.id.ID

data class DeleteImportedTicketMutation(
  val input: RemoveImportedTicketInput,
) : Mutation<DeleteImportedTicketMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes the one variable under the key input, matching $input in the document.
   * withDefaultValues is not read here.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("input")
    RemoveImportedTicketInput_InputAdapter.obj().toJson(writer, customScalarAdapters, input)
  }

  override fun adapter(): Adapter<Data> = `DeleteImportedTicketMutation_ResponseAdapter$Data`.obj()

  /**
   * The selections given here mirror the selection set in OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField {
    return CompiledField.Builder(
      name = "data",
      type = MutationDefinitions.mutationType,
    )
      .selections(selections = RemoveImportedTicketSelections.removeImportedTicketSelections)
      .build()
  }

  /**
   * Each level here is non-null, so a reply must carry removeImportedTicket and its viewer.
   */
  data class Data(
    val removeImportedTicket: RemoveImportedTicket,
  ) : Mutation.Data

  data class RemoveImportedTicket(
    val viewer: Viewer,
  )

  data class Viewer(
    val id: ID,
  )

  companion object {
    const val OPERATION_ID: String = "81c76d48a732c1253f95aabaf049afd6199085f92adbb21986369ef2c99d1369"

    /**
     * ${'$'} yields a literal dollar sign, so $input stays GraphQL text rather than a Kotlin
     * template.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation DeleteImportedTicket(${'$'}input: RemoveImportedTicketInput!) { removeImportedTicket(input: ${'$'}input) { viewer { id } } }"
    const val OPERATION_NAME: String = "DeleteImportedTicket"
  }
}
