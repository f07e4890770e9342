/*
 * Describes a GraphQL query that fetches one page of the viewer's conversations. Apollo calls
 * serializeVariables to write the variables, sends the document text, and parses the reply through
 * the adapter from adapter() into the Data → Viewer2 → Conversations → Edge → Node classes below.
 * Each page carries pageInfo with hasNextPage and endCursor next to its edges, and first sets how
 * many edges are requested.
 */
package apollo

import app.graphql.CaseFilterInput
import app.graphql.QueryFields
import app.graphql.selections2.ConversationsSelections
import apollo.adapter.GetConversationsQuery_ResponseAdapter
import apollo.fragment.EventDateInfo
import apollo.fragment.PageInfo
import apollo.type.adapter.CaseFilterInput_InputAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.dallaza.android.core.model.id.ID
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Optional separates leaving a variable out from sending it as null: Absent drops the key from the
 * request, while Present(null) sends an explicit null.
 */
data class GetConversationsQuery(
  val first: Int,
  val after: Optional<String?> = Optional.Absent,
  val filter: Optional<CaseFilterInput?> = Optional.Absent,
) : Query<GetConversationsQuery.Data> {
  companion object {
    const val OPERATION_ID: String =
      "1b658a2dbccdf38496d50bd7a1f1f00751b626fbed91d44ee395a54b7d0e3d08"

    const val OPERATION_NAME: String = "GetConversations"
  }

  override fun id(): String = OPERATION_ID

  /**
   * The selection text must stay in step with the nested classes and the response adapter, because
   * fields added here are not parsed unless both are changed too.
   */
  override fun document(): String =
    "query GetConversations(\$first: Int!, \$after: String, \$filter: CaseFilterInput) { viewer { conversations(first: \$first, after: \$after, filter: \$filter) { pageInfo { __typename ...PageInfo } edges { node { id isRelatedToTalriTroTickets otherUser { name } event { __typename name ...EventDateInfo location { name city { name } } } } } } } }  fragment PageInfo on PageInfo { hasNextPage endCursor }  fragment EventDateInfo on Event { startDate endDate isStartTimeUnknown timeZone }"

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // first is written on every call because the document declares it as Int!, a required
    // variable.
    writer.name("first")
    IntAdapter.toJson(writer, customScalarAdapters, first)
    // With after = Absent nothing is written. Present(null) writes "after": null and
    // Present("abc") writes "after": "abc".
    if (after is Optional.Present) {
      writer.name("after")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, after)
    }
    if (filter is Optional.Present) {
      writer.name("filter")
      // The adapter is wrapped by nullable and present, so a Present(null) filter writes null and
      // a Present value is written as an object through CaseFilterInput_InputAdapter.
      CaseFilterInput_InputAdapter.obj().nullable().present()
        .toJson(writer, customScalarAdapters, filter)
    }
  }

  override fun adapter(): Adapter<Data> = GetConversationsQuery_ResponseAdapter.Data.obj()

  /**
   * Describes the root field "data" of the Query type and the selections the cache uses for this
   * operation.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = QueryFields.type,
  )
    .selections(selections = ConversationsSelections.j)
    .build()

  // toString reports the GraphQL type name rather than the Kotlin class name
  data class Event2(
    val typename: String,
    val name: String,
    val location: Location2?,
    val eventDateInfo: EventDateInfo,
  ) {
    override fun toString(): String =
      "Event(__typename=$typename, name=$name, location=$location, eventDateInfo=$eventDateInfo)"
  }

  data class City2(
    val name: String,
  ) {
    override fun toString(): String = "City(name=$name)"
  }

  data class Location2(
    val name: String,
    val city: City2,
  ) {
    override fun toString(): String = "Location(name=$name, city=$city)"
  }

  data class Edge(
    val node: Node,
  )

  /**
   * Every field is non-null, so a node missing otherUser or event cannot be built.
   */
  data class Node(
    val id: ID,
    val isRelatedToTalriTroTickets: Boolean,
    val otherUser: OtherUser,
    val event: Event2,
  )

  data class OtherUser(
    val name: String,
  )

  data class ConversationPageInfo(
    val typename: String,
    val pageInfo: PageInfo,
  ) {
    override fun toString(): String = "PageInfo(__typename=$typename, pageInfo=$pageInfo)"
  }

  data class Conversations(
    val pageInfo: ConversationPageInfo,
    val edges: List<Edge>,
  )

  data class Viewer2(
    val conversations: Conversations,
  ) {
    override fun toString(): String = "Viewer(conversations=$conversations)"
  }

  /**
   * viewer is nullable, so a null viewer from the server gives Data(null) and no conversations.
   */
  data class Data(
    val viewer: Viewer2?,
  ) : Query.Data
}
