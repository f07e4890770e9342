/*
 * Describes a paginated GraphQL search query for the Apollo Kotlin runtime. The required query
 * string is always sent, while first and after are written only when set to Optional.Present, so
 * an Absent value leaves the variable out of the JSON rather than sending null. The response is
 * parsed by the generated adapter into Data: a connection holding page info and a list of nullable
 * edges. Each edge may carry a node whose fields come from the EventResultItemFields fragment.
 */
package apollo

import apollo.adapter.SearchEventsQuery_ResponseAdapter
import apollo.fragment.EventResultItemFields
import apollo.fragment.PageInfo
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.QueryFields
import app.graphql.selections2.SearchEventsSelections

/**
 * first and after default to Optional.Absent, so SearchEventsQuery("music") sends only one
 * variable, {"query": "music"}.
 */
data class SearchEventsQuery(
  val query: String,
  val first: Optional<Int?> = Optional.Absent,
  val after: Optional<String?> = Optional.Absent
) : Query<SearchEventsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    writer.name("query")
    StringAdapter.toJson(writer, customScalarAdapters, query)
    // Optional variables are only written when present
    if (first is Optional.Present) {
      writer.name("first")
      // present() unwraps the Present value, so Optional.Present(null) writes an explicit JSON
      // null for first, which differs from leaving first out.
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, first)
    }
    if (after is Optional.Present) {
      writer.name("after")
      // The same rule as first applies: Present(null) sends null for after, and Absent sends
      // nothing.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, after)
    }
  }

  override fun adapter(): Adapter<Data> = SearchEventsQuery_ResponseAdapter.Data.obj()

  /**
   * The root is named "data" and typed as the query root type, with the generated searchEvents
   * selections beneath it.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = QueryFields.type
  ).selections(SearchEventsSelections.searchEventsSelections).build()

  /**
   * Output type required by [SearchEventsQuery]
   */
  data class Data(
    val searchEvents: SearchEventsConnection
  ) : Query.Data

  /**
   * edges holds nullable Edge values, and each Edge's node is nullable too, so readers must handle
   * null at both levels.
   */
  data class SearchEventsConnection(
    val pageInfo: PageInfoSelection,
    val edges: List<Edge?>
  ) {
    // Printed under the name of the response field
    override fun toString(): String = "SearchEvents(pageInfo=$pageInfo, edges=$edges)"
  }

  /**
   * Keeps __typename beside the PageInfo fragment data, matching the selection pageInfo {
   * __typename ...PageInfo } in the document.
   */
  data class PageInfoSelection(
    val __typename: String,
    val pageInfo: PageInfo
  ) {
    // Printed under the name of the response field
    override fun toString(): String = "PageInfo(__typename=$__typename, pageInfo=$pageInfo)"
  }

  /**
   * An edge in a connection
   */
  data class Edge(
    val node: Node?
  )

  /**
   * The item at the end of the edge
   */
  data class Node(
    val __typename: String,
    val eventResultItemFields: EventResultItemFields
  )

  companion object {
    const val OPERATION_NAME: String = "SearchEvents"

    const val OPERATION_ID: String = "09c685627d52b744861c357cbaf98cc517958c5394fac61f7843744555cb4c1f"

    /**
     * The text appends the PageInfo, Country and EventResultItemFields fragment definitions. The
     * operation spreads PageInfo and EventResultItemFields, and Country is spread inside
     * EventResultItemFields, so all three must be present.
     */
    val OPERATION_DOCUMENT: String
      get() = "query SearchEvents(${'$'}query: String!, ${'$'}first: Int, ${'$'}after: String) { searchEvents(query: ${'$'}query, first: ${'$'}first, after: ${'$'}after) { pageInfo { __typename ...PageInfo } edges { node { __typename ...EventResultItemFields } } } }  fragment PageInfo on PageInfo { hasNextPage endCursor }  fragment Country on Country { code name }  fragment EventResultItemFields on EventResult { id name startDate endDate locationName cityName country { __typename ...Country } isVerified hasOngoingEventType }"
  }
}
