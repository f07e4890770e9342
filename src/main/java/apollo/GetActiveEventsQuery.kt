/*
 * Describes one page of the GraphQL activeEvents query and how its variables and result cross the
 * wire. A GetActiveEventsQuery instance holds the variables, and serializeVariables writes them to
 * JSON with one adapter per variable type. The adapter from adapter() parses the response into
 * Data, then ActiveEvents, whose edges each wrap a Node carrying the TallaLorInfo fragment.
 * pageInfo carries hasNextPage and endCursor, and endCursor can be passed back as after to request
 * the next page.
 */
package apollo

import app.graphql.selections2.ActiveEventsFields

import app.graphql.DateRangeInput
import app.graphql.DatePeriod
import app.graphql.EventFilterInput
import app.graphql.EventSortingInput
import app.graphql.QueryFields

import apollo.adapter.GetActiveEventsQuery_ResponseAdapter
import apollo.fragment.TallaLorInfo
import apollo.fragment.PageInfo
import apollo.type.adapter.DateRangeInput_InputAdapter
import apollo.type.adapter.EventFilterInput_InputAdapter
import apollo.type.adapter.EventSorting_InputAdapter as EventSortingInput_InputAdapter
import apollo.type.adapter.Period_ResponseAdapter

import com.apollographql.adapter.core.JavaOffsetDateTimeAdapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query

import com.apollographql.apollo.api.json.JsonWriter
import java.time.OffsetDateTime
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

/**
 * Only first is required, matching Int! in the document. Every other variable defaults to
 * Optional.Absent, which leaves it out of the variables JSON, while Optional.Present(null) sends
 * an explicit null.
 */
public data class GetActiveEventsQuery(
  public val first: Int,
  public val after: Optional<String?> = Optional.Absent,
  public val filter: Optional<EventFilterInput?> = Optional.Absent,
  public val orderBy: Optional<List<EventSortingInput>?> = Optional.Absent,
  public val period: Optional<DatePeriod?> = Optional.Absent,
  public val date: Optional<OffsetDateTime?> = Optional.Absent,
  public val dateRange: Optional<DateRangeInput?> = Optional.Absent,
) : Query<GetActiveEventsQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  @Suppress("UNCHECKED_CAST", "LocalVariableName")
  public override
      fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean,) {
    // first is written unconditionally because it can never be absent or null.
    writer.name("first")
    IntAdapter.toJson(writer, customScalarAdapters, first)
    // Each optional variable is written only when Present. present() unwraps the Optional and
    // nullable() lets a Present(null) come out as JSON null, so after = Present(null) yields
    // "after": null.
    if (after is Optional.Present) {
      writer.name("after")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, after)
    }
    if (filter is Optional.Present) {
      writer.name("filter")
      EventFilterInput_InputAdapter.obj(false).nullable().present()
          .toJson(writer, customScalarAdapters, filter)
    }
    if (orderBy is Optional.Present) {
      writer.name("orderBy")
      // The wrappers nest from the inside out to mirror [EventSortingInput!]: obj for each
      // element, list for the array, nullable for the whole list and present for the Optional.
      EventSortingInput_InputAdapter.obj(false).list().nullable().present()
          .toJson(writer, customScalarAdapters, orderBy)
    }
    if (period is Optional.Present) {
      writer.name("period")
      Period_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, period)
    }
    if (date is Optional.Present) {
      writer.name("date")
      // The DateTime scalar is written from an OffsetDateTime by JavaOffsetDateTimeAdapter.
      JavaOffsetDateTimeAdapter.nullable().present().toJson(writer, customScalarAdapters, date)
    }
    if (dateRange is Optional.Present) {
      writer.name("dateRange")
      DateRangeInput_InputAdapter.obj(false).nullable().present()
          .toJson(writer, customScalarAdapters, dateRange)
    }
  }

  public override
      /**
       * obj(false) reads the Data object straight from the stream without buffering it first.
       */
      fun adapter(): com.apollographql.apollo.api.Adapter<GetActiveEventsQuery.Data> =
      GetActiveEventsQuery_ResponseAdapter.Data.obj(false)

  public override fun rootField(): CompiledField {
    // Builds the selection tree for the root "data" field from the shared ActiveEventsFields
    // selections.
    return CompiledField.Builder("data", QueryFields.type)
        .selections(ActiveEventsFields.activeEventsSelections).build()
  }

  /**
   * activeEvents is nullable, so a null result still parses to a Data whose activeEvents is null.
   */
  public data class Data(
    public val activeEvents: ActiveEvents?,
  ) : Query.Data

  public data class ActiveEvents(
    public val pageInfo: PageInfoSelection,
    public val edges: List<Edge>,
  )

  /**
   * Pairs the selected __typename with the fields parsed from the PageInfo fragment.
   */
  public data class PageInfoSelection(
    public val __typename: String,
    public val pageInfo: PageInfo,
  ) {
    // Printed under the GraphQL field name rather than the class name
    public override fun toString(): String = "PageInfo(__typename=$__typename, pageInfo=$pageInfo)"
  }

  /**
   * Each edge carries exactly one node.
   */
  public data class Edge(
    public val node: Node,
  )

  /**
   * __typename is selected alongside the TallaLorInfo spread, so both come back together for each
   * node.
   */
  public data class Node(
    public val __typename: String,
    public val tallaLorInfo: TallaLorInfo,
  )

  public companion object {
    /**
     * Fixed identifier returned by id().
     */
    public const val OPERATION_ID: String =
        "7ca9cf1c464ea612c54fda89dedb3d22d0817f81e51b464b9be46b7ab710c21b"

    public const val OPERATION_NAME: String = "GetActiveEvents"

    /**
     * ${'$'} puts a literal dollar sign into the Kotlin string. The text must declare every
     * fragment it reaches: TallaLorInfo pulls in Location, Country and EventFavoritesSummary, and
     * Location in turn needs City and GeoInfo. Its variable types must stay in step with the
     * constructor parameters and with serializeVariables.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "query GetActiveEvents(${'$'}first: Int!, ${'$'}after: String, ${'$'}filter: EventFilterInput, ${'$'}orderBy: [EventSortingInput!], ${'$'}period: Period, ${'$'}date: DateTime, ${'$'}dateRange: DateRangeInput) { activeEvents(first: ${'$'}first, after: ${'$'}after, filter: ${'$'}filter, orderBy: ${'$'}orderBy, period: ${'$'}period, date: ${'$'}date, dateRange: ${'$'}dateRange) { pageInfo { __typename ...PageInfo } edges { node { __typename ...TallaLorInfo } } } }  fragment PageInfo on PageInfo { hasNextPage endCursor }  fragment Country on Country { code name }  fragment GeoInfo on GeoInfo { latitude longitude }  fragment City on City { id name slug country { __typename ...Country } imageUrl geoInfo { __typename ...GeoInfo } }  fragment Location on Location { id name city { __typename ...City } image geoInfo { __typename ...GeoInfo } address zipcode supportsAttachments amountOfActiveUpcomingEvents isFollowedByViewer }  fragment EventFavoritesSummary on Event { favorites { summary { avatars message } } }  fragment TallaLorInfo on Event { __typename id imageUrl name location { __typename ...Location } country { __typename ...Country } startDate endDate isStartTimeUnknown hasOngoingEventType availableEntranceTicketsCount rsvpStatus ...EventFavoritesSummary }"
  }
}
