/*
 * Describes one GraphQL query that fetches a profile node's events as a cursor page, filtered by
 * event status and optionally by RSVP status and page position. The constructor holds the
 * variables; serializeVariables writes them out, and the response adapter reads the reply into
 * Data. The reply is modelled as nested classes: Data.node gives a Node, the SocialProfile part
 * gives OnSocialProfile, then Events, then a list of Edge, each holding a Node1 with the
 * TallaLorInfo fragment. Every nested class compares, hashes and prints by all its fields, so two
 * parsed replies with the same content are equal.
 */
package apollo

import app.graphql.EventStatus
import app.graphql.QueryFields
import app.graphql.RsvpStatus
import app.graphql.selections2.EventSelections4
import apollo.adapter.GetProfileEventsQuery_ResponseAdapter
import apollo.fragment.TallaLorInfo
import apollo.fragment.PageInfo
import apollo.type.adapter.EventRsvpStatus_ResponseAdapter
import apollo.type.adapter.EventStatus_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.data.adapters.IDAdapters

/**
 * The variables id and status are required, matching $id: ID! and $status: EventStatus! in the
 * document. The variables first, after and rsvpStatus default to Optional.Absent, which means they
 * are left out of the request entirely.
 */
data class GetProfileEventsQuery(
  val id: ID,
  val first: Optional<Int?> = Optional.Absent,
  val after: Optional<String?> = Optional.Absent,
  val rsvpStatus: Optional<RsvpStatus> = Optional.Absent,
  val status: EventStatus
) : Query<GetProfileEventsQuery.Data> {
  /**
   * Parses the response JSON into Data through the generated response adapter, wrapped as an
   * object adapter.
   */
  override fun adapter(): Adapter<Data> = GetProfileEventsQuery_ResponseAdapter.Data.obj(false)

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  /**
   * Gives Apollo the root selection set for this operation. Apollo uses it to read and write the
   * normalized cache.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = QueryFields.type
  ).selections(selections = EventSelections4.eventSelections).build()

  /**
   * Variables are written in a fixed order: id, then any present optionals, then status. For
   * example, with first = Optional.present(10), the method writes only id, first and status, and
   * leaves out after and rsvpStatus.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    writer.name("id")
    IDAdapters.toJson(writer, customScalarAdapters, this.id)
    // Optional.Present(null) is still written, as an explicit JSON null. This is different from
    // Absent, which writes nothing.
    if (first is Optional.Present) {
      writer.name("first")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, first)
    }
    if (after is Optional.Present) {
      writer.name("after")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, after)
    }
    if (rsvpStatus is Optional.Present) {
      writer.name("rsvpStatus")
      // The document declares this variable as EventRsvpStatus, so it is written with that enum's
      // adapter even though the Kotlin type is RsvpStatus.
      EventRsvpStatus_ResponseAdapter.present().toJson(writer, customScalarAdapters, rsvpStatus)
    }
    // This variable goes to the events field's eventStatus argument in the document.
    writer.name("status")
    EventStatus_ResponseAdapter.toJson(writer, customScalarAdapters, this.status)
  }

  /**
   * A paging edge whose node holds the TallaLorInfo fragment fields.
   */
  class Edge(
    public val node: Node1
  ) {
    /**
     * Two edges are equal exactly when their nodes are equal.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Edge) return false
      if (node != other.node) return false

      return true
    }

    override fun hashCode(): Int {
      return node.hashCode()
    }

    override fun toString(): String = "Edge(node=$node)"
  }

  /**
   * Holds one page of the events connection. pageInfo carries the hasNextPage and endCursor values
   * selected by the PageInfo fragment, and endCursor can be passed as after to request the next
   * page. totalCount is nullable.
   */
  class Events(
    public val edges: List<Edge>,
    public val pageInfo: PageInfoHolder,
    public val totalCount: Int?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Events) return false
      if (edges != other.edges) return false
      if (pageInfo != other.pageInfo) return false
      if (totalCount != other.totalCount) return false

      return true
    }

    /**
     * Each field is folded in as 31 * running total + field hash. A null totalCount adds 0, so
     * (edges, pageInfo, null) hashes the same as (edges, pageInfo, 0).
     */
    override fun hashCode(): Int {
      var __hashCode = 0
      __hashCode = 31 * __hashCode + (edges.hashCode())
      __hashCode = 31 * __hashCode + (pageInfo.hashCode())
      __hashCode = 31 * __hashCode + (totalCount?.hashCode() ?: 0)
      return __hashCode
    }

    override fun toString(): String = "Events(edges=$edges, pageInfo=$pageInfo, totalCount=$totalCount)"
  }

  /**
   * Holds the node returned for id. __typename is whatever type the server reports, and
   * onSocialProfile holds the fields selected under the inline fragment on SocialProfile.
   */
  class Node(
    public val __typename: String,
    public val onSocialProfile: OnSocialProfile?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Node) return false
      if (__typename != other.__typename) return false
      if (onSocialProfile != other.onSocialProfile) return false

      return true
    }

    override fun hashCode(): Int {
      var __hashCode = 0
      __hashCode = 31 * __hashCode + (__typename.hashCode())
      __hashCode = 31 * __hashCode + (onSocialProfile?.hashCode() ?: 0)
      return __hashCode
    }

    override fun toString(): String = "Node(__typename=$__typename, onSocialProfile=$onSocialProfile)"
  }

  /**
   * Holds an event node: its server-reported __typename plus the TallaLorInfo fragment, which
   * covers fields such as id, name, location, dates and rsvpStatus.
   */
  class Node1(
    public val __typename: String,
    public val tallaLorInfo: TallaLorInfo
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Node1) return false
      if (__typename != other.__typename) return false
      if (tallaLorInfo != other.tallaLorInfo) return false

      return true
    }

    override fun hashCode(): Int {
      var __hashCode = 0
      __hashCode = 31 * __hashCode + (__typename.hashCode())
      __hashCode = 31 * __hashCode + (tallaLorInfo.hashCode())
      return __hashCode
    }

    override fun toString(): String = "Node1(__typename=$__typename, tallaLorInfo=$tallaLorInfo)"
  }

  /**
   * Holds the SocialProfile inline fragment, whose only selection is the events connection.
   */
  class OnSocialProfile(
    public val events: Events
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnSocialProfile) return false
      if (events != other.events) return false

      return true
    }

    override fun hashCode(): Int {
      return events.hashCode()
    }

    override fun toString(): String = "OnSocialProfile(events=$events)"
  }

  /**
   * Wraps the connection's pageInfo object: its __typename and the PageInfo fragment fields.
   */
  class PageInfoHolder(
    public val __typename: String,
    public val pageInfo: PageInfo
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is PageInfoHolder) return false
      if (__typename != other.__typename) return false
      if (pageInfo != other.pageInfo) return false

      return true
    }

    override fun hashCode(): Int {
      var __hashCode = 0
      __hashCode = 31 * __hashCode + (__typename.hashCode())
      __hashCode = 31 * __hashCode + (pageInfo.hashCode())
      return __hashCode
    }

    override fun toString(): String = "PageInfo(__typename=$__typename, pageInfo=$pageInfo)"
  }

  /**
   * node is null whenever the response's node field is null.
   */
  data class Data(
    public val node: Node?
  ) : Query.Data

  public companion object {
    /**
     * This value is what id() returns.
     */
    public const val OPERATION_ID: String =
        "a82683717fba8432e1daecb54516fcca91181e398a6eb9dfe80dbb897a2515ac"

    /**
     * The fragment definitions follow the operation so that every spread can be resolved.
     * TallaLorInfo uses Location, Country and EventFavoritesSummary; Location uses City and
     * GeoInfo; City uses Country and GeoInfo. The dollar signs are escaped so Kotlin does not
     * treat them as string templates.
     */
    public val OPERATION_DOCUMENT: String
      get() = "query GetProfileEvents(\$id: ID!, \$first: Int, \$after: String, \$rsvpStatus: EventRsvpStatus, \$status: EventStatus!) { node(id: \$id) { __typename ... on SocialProfile { events(first: \$first, after: \$after, rsvpStatus: \$rsvpStatus, eventStatus: \$status) { edges { node { __typename ...TallaLorInfo } } pageInfo { __typename ...PageInfo } totalCount } } } }  fragment Country on Country { code name }  fragment GeoInfo on GeoInfo { latitude longitude }  fragment City on City { id name slug country { __typename ...Country } imageUrl geoInfo { __typename ...GeoInfo } }  fragment Location on Location { id name city { __typename ...City } image geoInfo { __typename ...GeoInfo } address zipcode supportsAttachments amountOfActiveUpcomingEvents isFollowedByViewer }  fragment EventFavoritesSummary on Event { favorites { summary { avatars message } } }  fragment TallaLorInfo on Event { __typename id imageUrl name location { __typename ...Location } country { __typename ...Country } startDate endDate isStartTimeUnknown hasOngoingEventType availableEntranceTicketsCount rsvpStatus ...EventFavoritesSummary }  fragment PageInfo on PageInfo { hasNextPage endCursor }"

    /**
     * This value is what name() returns, and it matches the operation name in OPERATION_DOCUMENT.
     */
    public const val OPERATION_NAME: String = "GetProfileEvents"
  }
}
