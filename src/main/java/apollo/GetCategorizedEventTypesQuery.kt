/*
 * Fetches one node by ID and, when it is an Event, reads its event types split four ways: entrance
 * and non-entrance, each as an ungrouped list and as named groups. The query text, the operation
 * ID and the name are sent to the server, with the variables written by serializeVariables. The
 * response is parsed into the nested Data classes by the response adapter. rootField describes the
 * selection set starting from the Query type.
 */
package apollo

import app.graphql.EventTypeFilterInput
import app.graphql.QueryFields
import app.graphql.selections2.EventSelections2
import apollo.adapter.GetCategorizedEventTypesQuery_ResponseAdapter
import apollo.fragment.EventTypeFields
import apollo.type.adapter.EventTypeFilterInput_InputAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.dallaza.android.core.model.id.ID
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

/**
 * id is always sent; either filter is sent only when it is wrapped in Optional.Present, so the
 * default Absent leaves it out of the request entirely.
 */
data class GetCategorizedEventTypesQuery(
  val id: com.dallaza.android.core.model.id.ID,
  val entranceFilter: Optional<EventTypeFilterInput?> = Optional.Absent,
  val nonEntranceFilter: Optional<EventTypeFilterInput?> = Optional.Absent
) : Query<GetCategorizedEventTypesQuery.Data> {
  override fun id() = OPERATION_ID

  override fun name() = OPERATION_NAME

  /**
   * Every list asks for first: 99 items. The filter variables only narrow the ungrouped types
   * lists. The grouped lists are split by the literal ENTRANCE and NON_ENTRANCE categories
   * instead.
   */
  override fun document() = "query GetCategorizedEventTypes(\$id: ID!, \$entranceFilter: EventTypeFilterInput, \$nonEntranceFilter: EventTypeFilterInput) { node(id: \$id) { __typename ... on Event { name entranceTypesWithoutGroup: types(first: 99, filter: \$entranceFilter) { edges { node { __typename ...EventTypeFields } } } entranceTypesWithGroup: groupedEventTypes(first: 99, category: ENTRANCE) { edges { node { id name eventTypes(first: 99) { edges { node { __typename ...EventTypeFields } } } } } } nonEntranceTypesWithoutGroup: types(first: 99, filter: \$nonEntranceFilter) { edges { node { __typename ...EventTypeFields } } } nonEntranceTypesWithGroup: groupedEventTypes(first: 99, category: NON_ENTRANCE) { edges { node { id name eventTypes(first: 99) { edges { node { __typename ...EventTypeFields } } } } } } } } }  fragment Uri on Uri { url path trackingUrl }  fragment CallToAction on CallToAction { shouldOpenInExternalBrowser text uri { __typename ...Uri } }  fragment Notice on Notice { heading text callToActions { __typename ...CallToAction } }  fragment Money on Money { amount currency }  fragment OrganizerProduct on OrganizerProduct { id displayPrice { __typename ...Money } shop { organizerBrand { name logoUrl } } }  fragment BundledTickets on EventTypeBundledTickets { amount }  fragment SeatingOptions on SeatingOptions { entrance row seat section }  fragment EventTypeUploadWarning on EventTypeUploadWarning { message position }  fragment EventTypeFields on EventType { id title availableTicketsCount soldTicketsCount evleZaCount startDate endDate isSellingBlocked isOngoing notices { __typename ...Notice } uri { trackingUrl } originalTicketPrice { __typename ...Money } lowestPrice { __typename ...Money } lowestSellingPrice { __typename ...Money } suggestedPrice { __typename ...Money } maximumAllowedPrice { __typename ...Money } isExpired organizerProduct { __typename ...OrganizerProduct } bundledTickets { __typename ...BundledTickets } seatingOptions { __typename ...SeatingOptions } uploadWarning { __typename ...EventTypeUploadWarning } eltaRio { isEnabled } }"

  /**
   * The false argument is passed straight to obj for the root Data adapter.
   */
  override fun adapter(): Adapter<Data> = GetCategorizedEventTypesQuery_ResponseAdapter.Data.obj(false)

  /**
   * The field is named "data" and typed as the root Query type. Its sub-selections come from
   * EventSelections2 rather than being built here.
   */
  override fun rootField(): CompiledField {
    val type: ObjectType = QueryFields.type
    val eventNodeSelections: List<CompiledSelection> = EventSelections2.eventNodeSelections
    return CompiledField.Builder(
      name = "data",
      type = type
    )
      .selections(selections = eventNodeSelections)
      .build()
  }

  /**
   * Writes variables in a fixed order: id, then each filter that is present.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("id")
    com.dallaza.android.data.adapters.IDAdapters.toJson(writer, customScalarAdapters, id)
    // A filter of Optional.Present(null) still passes this check. The nullable adapter then writes
    // an explicit JSON null, which differs from omitting the key.
    if(entranceFilter is Optional.Present) {
      writer.name("entranceFilter")
      // present() unwraps the Optional, nullable() handles a null inside it, and obj(false) writes
      // the filter object's fields.
      EventTypeFilterInput_InputAdapter.obj(false).nullable().present()
          .toJson(writer, customScalarAdapters, entranceFilter)
    }
    if(nonEntranceFilter is Optional.Present) {
      writer.name("nonEntranceFilter")
      EventTypeFilterInput_InputAdapter.obj(false).nullable().present()
          .toJson(writer, customScalarAdapters, nonEntranceFilter)
    }
  }

  /**
   * node is null when no node matches the given id.
   */
  data class Data(
    val node: Node?
  ) : Query.Data

  /**
   * Edges and nodes are paired by number. Edge/Node1 hold ungrouped entrance types, Edge1/Node2
   * entrance groups, and Edge2/Node3 types inside those groups. Edge3/Node4 hold ungrouped
   * non-entrance types, Edge4/Node5 non-entrance groups, and Edge5/Node6 types inside them.
   */
  data class Edge(
    val node: Node1
  )

  data class Edge1(
    val node: Node2
  )

  data class Edge2(
    val node: Node3
  )

  data class Edge3(
    val node: Node4
  )

  data class Edge4(
    val node: Node5
  )

  data class Edge5(
    val node: Node6
  )

  /**
   * Each edge holds one entrance group, with its own list of event types.
   */
  data class EntranceTypesWithGroup(
    val edges: List<Edge1>
  )

  data class EntranceTypesWithoutGroup(
    val edges: List<Edge>
  )

  data class EventTypes(
    val edges: List<Edge2>
  )

  data class EventTypes1(
    val edges: List<Edge5>
  )

  /**
   * onEvent is filled only when the node's __typename is Event, since the query uses an inline
   * fragment on Event. For any other type it is null.
   */
  data class Node(
    val __typename: String,
    val onEvent: OnEvent?
  )

  /**
   * Each leaf node carries its fields through the shared EventTypeFields fragment rather than as
   * direct properties.
   */
  data class Node1(
    val __typename: String,
    val eventTypeFields: EventTypeFields
  )

  /**
   * A group node has its own id and name, plus a nested types list of up to 99 entries.
   */
  data class Node2(
    val id: ID,
    val name: String,
    val eventTypes: EventTypes
  )

  data class Node3(
    val __typename: String,
    val eventTypeFields: EventTypeFields
  )

  data class Node4(
    val __typename: String,
    val eventTypeFields: EventTypeFields
  )

  data class Node5(
    val id: ID,
    val name: String,
    val eventTypes: EventTypes1
  )

  data class Node6(
    val __typename: String,
    val eventTypeFields: EventTypeFields
  )

  data class NonEntranceTypesWithGroup(
    val edges: List<Edge4>
  )

  data class NonEntranceTypesWithoutGroup(
    val edges: List<Edge3>
  )

  /**
   * The two ungrouped lists are nullable and the two grouped lists are not, so callers must
   * null-check only the ungrouped ones.
   */
  data class OnEvent(
    val name: String,
    val entranceTypesWithoutGroup: EntranceTypesWithoutGroup?,
    val entranceTypesWithGroup: EntranceTypesWithGroup,
    val nonEntranceTypesWithoutGroup: NonEntranceTypesWithoutGroup?,
    val nonEntranceTypesWithGroup: NonEntranceTypesWithGroup
  )

  companion object {
    // Returned by id() to identify this operation. OPERATION_NAME matches the name in the query
    // text.
    const val OPERATION_ID: String =
        "aa18ce3989636deed2db6a160aec28dc6fea2a491839aea2e2f2067e687ffe2e"

    const val OPERATION_NAME: String = "GetCategorizedEventTypes"
  }
}
