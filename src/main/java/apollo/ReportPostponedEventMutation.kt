/*
 * Defines the ReportPostponedEvent GraphQL mutation, the postponement counterpart of the
 * cancellation operation, carrying one ReportEventPostponedInput. The id, document and name
 * methods return the companion constants that identify the operation. The input is sent as the one
 * variable "input", and the JSON response is parsed by the response adapter into Data,
 * ReportEventPostponed and Event. The selection set requests only the affected event's id, and
 * rootField() exposes the compiled selections describing that shape.
 */
package apollo

import app.graphql.ReportEventPostponedInput
import app.graphql.selections2.ReportEventPostponedSelections
import app.graphql.MutationDefinitions

import apollo.adapter.ReportPostponedEventMutation_ResponseAdapter
import apollo.type.adapter.ReportEventPostponedInput_InputAdapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dallaza.android.core.model.id.ID

data class ReportPostponedEventMutation(
  val input: ReportEventPostponedInput
) : Mutation<ReportPostponedEventMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = MutationDefinitions.mutationType
  ).selections(ReportEventPostponedSelections.reportEventPostponedSelections).build()

  override fun adapter(): Adapter<Data> =
      ReportPostponedEventMutation_ResponseAdapter.Data.obj()

  /**
   * The key "input" matches the $input variable declared in OPERATION_DOCUMENT and must be written
   * before the input adapter emits the object value.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    writer.name("input")
    ReportEventPostponedInput_InputAdapter.obj().toJson(writer, customScalarAdapters,
        input)
  }

  companion object {
    const val OPERATION_ID: String =
        "32dbb1d3521022b4914f6a681fee5ffc449da0a9296549bf99531ff2d029a510"

    /**
     * The document is a getter over a string literal, so every access yields the same text; the
     * escaped dollar keeps the GraphQL variable literal.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation ReportPostponedEvent(\$input: ReportEventPostponedInput!) { reportEventPostponed(input: \$input) { event { id } } }"

    const val OPERATION_NAME: String = "ReportPostponedEvent"
  }

  /**
   * The response can lack reportEventPostponed or its event, so both are nullable in the model;
   * Event.id is always present when an event is.
   */
  data class Data(
    val reportEventPostponed: ReportEventPostponed?
  ) : Mutation.Data

  data class ReportEventPostponed(
    val event: Event?
  )

  data class Event(
    val id: ID
  )
}
