/*
 * Defines the ReportCanceledEvent GraphQL mutation for the Apollo Kotlin runtime around one
 * ReportEventCancelledInput. The client sends the operation id, text and name from the companion
 * constants, and serializeVariables writes the input as the single variable "input". When a
 * response arrives, adapter() parses the JSON into the nested Data, ReportEventCancelled and Event
 * models, which mirror the selection set event { id }. rootField() gives the runtime the compiled
 * selections for the same shape.
 */
package apollo

import app.graphql.ReportEventCancelledInput
import app.graphql.selections2.ReportEventCancelledSelections
import app.graphql.MutationDefinitions

import apollo.adapter.ReportCanceledEventMutation_ResponseAdapter
import apollo.type.adapter.ReportEventCancelledInput_InputAdapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dallaza.android.core.model.id.ID

data class ReportCanceledEventMutation(
  val input: ReportEventCancelledInput
) : Mutation<ReportCanceledEventMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = MutationDefinitions.mutationType
  ).selections(ReportEventCancelledSelections.reportCancelledSelections).build()

  override fun adapter(): Adapter<Data> = ReportCanceledEventMutation_ResponseAdapter.Data.obj()

  /**
   * The field name must be written before the adapter writes the object value, because a JSON
   * writer pairs each value with the name written just before it.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    writer.name("input")
    ReportEventCancelledInput_InputAdapter.obj().toJson(writer, customScalarAdapters,
        input)
  }

  companion object {
    const val OPERATION_ID: String =
        "ac131224eda78e651e909cb67117b5a0666ca9ed1f450a42ce6e102d936887d1"

    /**
     * The backslash before the dollar sign keeps $input as a literal GraphQL variable instead of a
     * Kotlin string template.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation ReportCanceledEvent(\$input: ReportEventCancelledInput!) { reportEventCancelled(input: \$input) { event { id } } }"

    const val OPERATION_NAME: String = "ReportCanceledEvent"
  }

  /**
   * The payload and its event are nullable in the model, so responses that omit them can still be
   * held; only the leaf id is non-null.
   */
  data class Data(
    val reportEventCancelled: ReportEventCancelled?
  ) : Mutation.Data

  data class ReportEventCancelled(
    val event: Event?
  )

  data class Event(
    val id: ID
  )
}
