package apollo

import app.graphql.QueryFields
import app.graphql.selections2.ActiveDayForEventSelections
import apollo.adapter.GetActiveDayForEventQuery_ResponseAdapter
import com.apollographql.adapter.core.JavaOffsetDateTimeAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.dallaza.android.core.model.id.ID
import com.apollographql.apollo.api.json.JsonWriter
import java.time.OffsetDateTime
import com.apollographql.apollo.api.obj
import com.dallaza.android.data.adapters.IDAdapters

data class GetActiveDayForEventQuery(
  /**
   * Get active timeslots for this event
   */
  val eventId: ID,
  /**
   * The requested date, if there is an active timeslot on this day this will be returned
   */
  val date: OffsetDateTime,
) : Query<GetActiveDayForEventQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String =
      OPERATION_DEFINITION

  override fun name(): String = OPERATION_NAME

  /**
   * Both variables are required (ID! and DateTime!), so both are always serialized.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    writer.name("eventId")
    // The ID and DateTime scalars use IDAdapters and JavaOffsetDateTimeAdapter, matching the
    // Kotlin types ID and OffsetDateTime.
    IDAdapters.toJson(writer, customScalarAdapters, eventId)
    writer.name("date")
    JavaOffsetDateTimeAdapter.toJson(writer, customScalarAdapters, date)
  }

  override fun adapter(): Adapter<Data> =
      GetActiveDayForEventQuery_ResponseAdapter.Data.obj(false)

  override fun rootField(): CompiledField {
    val activeDayForEventSelections = ActiveDayForEventSelections.activeDayForEventSelections

    return CompiledField.Builder(
    name = "data",
    type = QueryFields.type
    )
    .selections(selections = activeDayForEventSelections)
    .build()
  }

  data class ActiveDayForEvent(
    /**
     * Date of the event in question
     */
    val date: OffsetDateTime,
    /**
     * Possible timeslots for the event on the given date
     */
    val timeslots: List<Timeslot>,
  )

  data class Timeslot(
    /**
     * The time of the timeslot
     */
    val time: OffsetDateTime,
    /**
     * The available tickets for the timeslot
     */
    val ticketTypes: List<TicketType>,
  )

  data class TicketType(
    /**
     * The title of the ticket type
     */
    val title: String,
    /**
     * The event type for the timeslot and ticket type
     */
    val eventType: EventType,
  )

  data class EventType(
    val id: ID,
  ) {
    /**
     * Printed as EventType, the type name used in the query, rather than the class name.
     */
    override fun toString(): String = "EventType(id=$id)"
  }

  /**
   * activeDayForEvent is nullable, so callers must handle a date that has no active timeslot.
   */
  data class Data(
    /**
     * Get the active day of the event
     */
    val activeDayForEvent: ActiveDayForEvent?,
  ) : Query.Data

  companion object {
    const val OPERATION_ID: String =
        "d54d049847ca7db0a175b820e1883f38a32aab0dd456c532214635e1c51fbed6"

    const val OPERATION_NAME: String = "GetActiveDayForEvent"

    /**
     * ${'$'} yields the literal $ that the GraphQL variable names need.
     */
    val OPERATION_DEFINITION: String =
        "query GetActiveDayForEvent(${'$'}eventId: ID!, ${'$'}date: DateTime!) { activeDayForEvent(event: ${'$'}eventId, date: ${'$'}date) { date timeslots { time ticketTypes { title eventType { id } } } } }"
  }
}
