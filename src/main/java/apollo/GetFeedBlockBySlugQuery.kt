/*
 * Describes a GraphQL query that looks up one feed block by its slug and, when the block is an
 * EventBlock, returns its id, name, title, subtitle and a page of events. Only slug is required.
 * Filter, sorting, cityId and after default to Optional.Absent and are sent only when Present, so
 * a caller can either leave a variable out or send an explicit null. Responses are parsed by the
 * generated response adapter into Data, FeedBlockBySlug, OnEventBlock and Events, and the event
 * list itself is held in the EventConnectionFields fragment. Paging runs through the after cursor,
 * with the page size fixed at 20 inside the document.
 */
package apollo

import app.graphql.EventSortingInput
import app.graphql.GeolocationFilterInput
import app.graphql.QueryFields
import app.graphql.selections2.EventBlockSelections
import apollo.adapter.GetFeedBlockBySlugQuery_ResponseAdapter
import apollo.fragment.EventConnectionFields
import apollo.type.adapter.EventSorting_InputAdapter as EventSortingInput_InputAdapter
import apollo.type.adapter.GeolocationFilterInput_InputAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.dallaza.android.core.model.id.ID
import com.apollographql.apollo.api.json.JsonWriter
import com.dallaza.android.data.adapters.IDAdapters

public data class GetFeedBlockBySlugQuery(
  public val filter: Optional<GeolocationFilterInput?> = Optional.Absent,
  public val sorting: Optional<EventSortingInput?> = Optional.Absent,
  public val cityId: Optional<ID?> = Optional.Absent,
  public val slug: String,
  public val after: Optional<String?> = Optional.Absent,
) : Query<GetFeedBlockBySlugQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  // Absent optional variables are left out of the written variables.
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    // For a Present value, the adapter chain unwraps the Optional, then accepts null, then writes
    // the object. Optional.Present(null) therefore writes an explicit JSON null for filter, while
    // Absent writes nothing at all.
    if (filter is Optional.Present) {
      writer.name("filter")
      GeolocationFilterInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, filter)
    }
    if (sorting is Optional.Present) {
      writer.name("sorting")
      EventSortingInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, sorting)
    }
    if (cityId is Optional.Present) {
      writer.name("cityId")
      // cityId is written with IDAdapters, the same ID adapter used for the required event id.
      // Here it is wrapped so that Present(null) is also accepted.
      IDAdapters.nullable().present().toJson(writer,
          customScalarAdapters, cityId)
    }
    // slug has no Optional wrapper and is String!, so it is written on every call regardless of
    // the optional variables around it.
    writer.name("slug")
    StringAdapter.toJson(writer, customScalarAdapters, slug)
    // after is passed to events(first: 20, after:). Sending the endCursor from a previous
    // response's PageInfo asks for the page that follows it, while Absent asks for the first page.
    if (after is Optional.Present) {
      writer.name("after")
      NullableStringAdapter.present().toJson(writer,
          customScalarAdapters, after)
    }
  }

  public override fun adapter(): Adapter<Data> = GetFeedBlockBySlugQuery_ResponseAdapter.Data.obj()

  /**
   * The root field's selections come from EventBlockSelections.rootSelections, not from parsing
   * OPERATION_DOCUMENT.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = QueryFields.type,
  ).selections(EventBlockSelections.rootSelections).build()

  public data class Data(
    public val feedBlockBySlug: FeedBlockBySlug?,
  ) : Query.Data

  public data class FeedBlockBySlug(
    public val __typename: String,
    public val onEventBlock: OnEventBlock?,
  )

  /**
   * This type is filled only when feedBlockBySlug resolves to an EventBlock. Subtitle is the only
   * nullable field in it.
   */
  public data class OnEventBlock(
    public val id: ID,
    public val name: String,
    public val title: String,
    public val subtitle: String?,
    public val events: Events,
  )

  /**
   * events wraps the shared EventConnectionFields fragment, which carries the edges and PageInfo.
   */
  public data class Events(
    public val __typename: String,
    public val eventConnectionFields: EventConnectionFields,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "0d4582e5ab62479c5944c588c98a79a52797136c4e11b0f93df7d1201a0eca5c"

    /**
     * Besides the query itself, the text defines every fragment that EventConnectionFields pulls
     * in, such as Location, City, Country, GeoInfo and Money. A GraphQL document must define each
     * fragment it spreads, so none of them can be dropped while still referenced.
     */
    public val OPERATION_DOCUMENT: String =
        "query GetFeedBlockBySlug(${'$'}filter: GeolocationFilterInput, ${'$'}sorting: EventSortingInput, ${'$'}cityId: ID, ${'$'}slug: String!, ${'$'}after: String) { feedBlockBySlug(geolocationFilter: ${'$'}filter, cityId: ${'$'}cityId, slug: ${'$'}slug) { __typename ... on EventBlock { id name title subtitle events(first: 20, after: ${'$'}after, sorting: ${'$'}sorting) { __typename ...EventConnectionFields } } } }  fragment Country on Country { code name }  fragment GeoInfo on GeoInfo { latitude longitude }  fragment City on City { id name slug country { __typename ...Country } imageUrl geoInfo { __typename ...GeoInfo } }  fragment Location on Location { id name city { __typename ...City } image geoInfo { __typename ...GeoInfo } address zipcode supportsAttachments amountOfActiveUpcomingEvents isFollowedByViewer }  fragment EventDateInfo on Event { startDate endDate isStartTimeUnknown timeZone }  fragment Money on Money { amount currency }  fragment PageInfo on PageInfo { hasNextPage endCursor }  fragment EventConnectionFields on EventConnection { edges { node { __typename id name status category country { __typename ...Country } location { __typename ...Location } imageUrl ...EventDateInfo hasOngoingEventType availableTicketsCount availableEntranceTicketsCount isPopular lowestPrice { __typename ...Money } favorites { summary { avatars message } } } } pageInfo { __typename ...PageInfo } }"

    public const val OPERATION_NAME: String = "GetFeedBlockBySlug"
  }
}
