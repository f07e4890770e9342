/*
 * Defines a paged GraphQL query for the viewer's events: an instance holds the page size, an
 * optional cursor and an optional active filter. serializeVariables writes these as JSON
 * variables, and adapter() parses the response into the nested Data classes. The response tree
 * runs Data, Viewer, MyEvents, Edge, Node, and each fragment-backed field sits in a small holder
 * that keeps __typename beside the fragment data. id(), document() and name() give the operation's
 * identity and text.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package apollo

import app.graphql.EventStatus
import app.graphql.QueryFields
import app.graphql.selections2.EventSelections3
import apollo.adapter.GetMyEventsQuery_ResponseAdapter
import apollo.fragment.EventDateInfo
import apollo.fragment.SealedEventInformation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.dallaza.android.core.model.id.ID
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

/**
 * first maps to the required Int! variable, while after and getActive default to Absent and are
 * then left out of the variables; GetMyEventsQuery(20) serializes as {"first":20}.
 */
data class GetMyEventsQuery(
    val first: Int,
    val after: Optional<String?> = Optional.Absent,
    val getActive: Optional<Boolean?> = Optional.Absent,
) : Query<GetMyEventsQuery.Data> {

    companion object {

        const val OPERATION_NAME = "GetMyEvents"
        const val OPERATION_ID = "c03a10705b16c5e5a1e0e2f18425a4585f25fd569d091518b0584764fb2dcb37"

        /**
         * The dollar signs are escaped so the variable names stay literal in the query text, and
         * every fragment the selections spread is declared after the operation itself.
         */
        val OPERATION_DOCUMENT: String
            get() = "query GetMyEvents(\$first: Int!, \$after: String, \$getActive: Boolean) { viewer { id myEvents(first: \$first, after: \$after, getActive: \$getActive) { pageInfo { __typename ...PageInfo } edges { node { __typename id name uri { __typename ...Uri } ...EventDateInfo hasOngoingEventType status location { __typename ...Location } sealedTicketingInformation { __typename ...SealedEventInformation } imageUrl } } } } }  fragment PageInfo on PageInfo { hasNextPage endCursor }  fragment Uri on Uri { url path trackingUrl }  fragment EventDateInfo on Event { startDate endDate isStartTimeUnknown timeZone }  fragment Country on Country { code name }  fragment GeoInfo on GeoInfo { latitude longitude }  fragment City on City { id name slug country { __typename ...Country } imageUrl geoInfo { __typename ...GeoInfo } }  fragment Location on Location { id name city { __typename ...City } image geoInfo { __typename ...GeoInfo } address zipcode supportsAttachments amountOfActiveUpcomingEvents isFollowedByViewer }  fragment SealedEventInformation on SealedEventInformation { ticketProvider { tag } findYourTicketsUrl }"
    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        writer.name("first")
        IntAdapter.toJson(writer, customScalarAdapters, first)
        // Optional variables are only written when a value is present
        if (after is com.apollographql.apollo.api.Optional.Present) {
            writer.name("after")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, after)
        }
        if (getActive is com.apollographql.apollo.api.Optional.Present) {
            writer.name("getActive")
            NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, getActive)
        }
    }

    /**
     * Parsing is delegated to the Data adapter in GetMyEventsQuery_ResponseAdapter, wrapped as an
     * object adapter.
     */
    override fun adapter(): Adapter<Data> = GetMyEventsQuery_ResponseAdapter.Data.obj(false)

    override fun rootField(): CompiledField = CompiledField("data", QueryFields.type, null, emptyList(), emptyList(), EventSelections3.viewerSelections)

    data class Data(
        val viewer: Viewer?,
    ) : Query.Data

    data class Edge(
        val node: Node,
    )

    data class Location(
        val __typename: String,
        val location: apollo.fragment.Location,
    )

    /**
     * Edge entries are nullable, so readers must skip null items; pageInfo carries hasNextPage and
     * endCursor, which can be passed back as after to fetch the next page.
     */
    data class MyEvents(
        val pageInfo: PageInfo,
        val edges: List<Edge?>,
    )

    /**
     * The EventDateInfo fragment is spread directly on the node, so its data is held in
     * eventDateInfo here rather than in a holder class.
     */
    data class Node(
        val __typename: String,
        val id: ID,
        val name: String,
        val uri: Uri,
        val hasOngoingEventType: Boolean,
        val status: EventStatus,
        val location: Location?,
        val sealedTicketingInformation: SealedTicketingInformation?,
        val imageUrl: String?,
        val eventDateInfo: EventDateInfo,
    )

    data class PageInfo(
        val __typename: String,
        val pageInfo: apollo.fragment.PageInfo,
    )

    data class SealedTicketingInformation(
        val __typename: String,
        val sealedEventInformation: SealedEventInformation,
    )

    data class Uri(
        val __typename: String,
        val uri: apollo.fragment.Uri,
    )

    /**
     * Both viewer in Data and myEvents here are nullable, so a response may carry no event list at
     * all.
     */
    data class Viewer(
        val id: ID,
        val myEvents: MyEvents?,
    )
}
