/*
 * Describes a GraphQL query with no variables. It fetches the viewer's events, limited to 99 edges
 * by the document text, together with each event's date info, location and available entrance
 * ticket count. The Apollo runtime sends document() or id() with an empty variables object. It
 * decodes the reply through adapter() into the nested chain Data → Viewer → EventsWithEvleZa →
 * Edge → Node, while rootField() exposes the same selections for cache normalization. The query
 * holds no state, so any two instances compare equal.
 */
package apollo

import apollo.adapter.GetViewerEvleZaQuery_ResponseAdapter
import apollo.fragment.EventDateInfo
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.obj
import com.dallaza.android.core.model.id.ID
import app.graphql.QueryFields
import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.selections2.EventQueries

class GetViewerEvleZaQuery : Query<GetViewerEvleZaQuery.Data> {
    override fun id(): String {
        return OPERATION_ID
    }

    override fun document(): String {
        return OPERATION_DOCUMENT
    }

    override fun name(): String = OPERATION_NAME

    /**
     * Nothing is written because the document declares no variables.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    }

    override fun adapter(): Adapter<Data> = GetViewerEvleZaQuery_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField =
            CompiledField.Builder(
                    name = "data",
                    type = QueryFields.type
            ).selections(selections = EventQueries.eventViewerFields)
                    .build()

    /**
     * Compares by runtime class only, since the query has no fields; hashCode below hashes the
     * class, so equal instances also hash alike.
     */
    override fun equals(other: Any?) = other != null && other::class.java == this::class.java

    override fun hashCode() = this::class.hashCode()

    /**
     * viewer is nullable, so callers must handle a Data whose viewer is null.
     */
    data class Data(val viewer: Viewer?) : Query.Data

    data class Viewer(val eventsWithEvleZa: EventsWithEvleZa)

    data class EventsWithEvleZa(val edges: List<Edge>)

    data class Edge(val node: Node)

    /**
     * eventDateInfo carries the fields spread from the EventDateInfo fragment (startDate, endDate,
     * isStartTimeUnknown, timeZone). location may be null, but a present Location always has a
     * non-null city.
     */
    data class Node(
            val __typename: String,
            val id: ID,
            val name: String,
            val hasOngoingEventType: Boolean,
            val location: Location?,
            val availableEntranceTicketsCount: Int,
            val eventDateInfo: EventDateInfo
    )

    data class Location(val name: String, val city: City)

    data class City(val name: String)

    companion object {
        const val OPERATION_ID: String = "68171327fb6d3e32ed6f18975179a94847d84ef8dc57b12f8f60808ab76b569e"

        /**
         * The string is rebuilt on each get. It must keep the trailing EventDateInfo fragment
         * definition, because the query body spreads that fragment.
         */
        val OPERATION_DOCUMENT: String
            get() = "query GetViewerEvleZa { viewer { eventsWithEvleZa(first: 99) { edges { node { __typename id name ...EventDateInfo hasOngoingEventType location { name city { name } } availableEntranceTicketsCount } } } } }  fragment EventDateInfo on Event { startDate endDate isStartTimeUnknown timeZone }"

        const val OPERATION_NAME: String = "GetViewerEvleZa"
    }
}
