/*
 * Fetches one page of the viewer's past events through a GraphQL query. The constructor holds the
 * page size and an optional cursor, serializeVariables turns them into JSON variables, and
 * document() supplies the query text those variables must match. adapter() parses the response
 * into the nested Data, Viewer, MyEvents, Edge and Node classes, and rootField() describes the
 * same shape through the viewer selections. The PageInfo fragment selects hasNextPage and
 * endCursor, and the after variable takes a cursor.
 */
package apollo

import app.graphql.EventStatus
import app.graphql.QueryFields
import app.graphql.selections2.MyEventsSelections
import apollo.adapter.GetMyPastEventsQuery_ResponseAdapter
import apollo.fragment.EventDateInfo
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.dallaza.android.core.model.id.ID
import com.apollographql.apollo.api.json.JsonWriter

data class GetMyPastEventsQuery(
    val first: Int,
    val after: Optional<String?> = Optional.Absent,
) : Query<GetMyPastEventsQuery.Data> {

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        // first is always written because the document declares $first as Int!, a non-null
        // variable with no default.
        writer.name("first")
        IntAdapter.toJson(writer, customScalarAdapters, first)

        // An absent cursor is left out of the variables entirely.
        if (after is Optional.Present) {
            writer.name("after")
            // A present null writes an explicit JSON null, so Optional.present(null) sends
            // "after": null, while Optional.Absent sends no key at all.
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, after)
        }
    }

    override fun adapter(): Adapter<Data> = GetMyPastEventsQuery_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = QueryFields.type,
    )
        .selections(selections = MyEventsSelections.viewerSelections)
        .build()

    @Suppress("UNCHECKED_CAST", "ClassName")
    companion object {
        const val OPERATION_ID = "7dc1c2c46a2873878b7899365ef9cec0683804758d722f2f63bcbff101fba686"
        const val OPERATION_NAME = "GetMyPastEvents"
        // getActive is fixed to false inside the text, so no variable controls it. Every variable
        // name here must match a name written by serializeVariables.
        val OPERATION_DOCUMENT: String
            get() = "query GetMyPastEvents(\$first: Int!, \$after: String) { viewer { myEvents(first: \$first, after: \$after, getActive: false) { pageInfo { __typename ...PageInfo } edges { node { __typename id name ...EventDateInfo status location { __typename ...Location } imageUrl tickets(first: 99) { edges { node { id } } } } } } } }  fragment PageInfo on PageInfo { hasNextPage endCursor }  fragment EventDateInfo on Event { startDate endDate isStartTimeUnknown timeZone }  fragment Country on Country { code name }  fragment GeoInfo on GeoInfo { latitude longitude }  fragment City on City { id name slug country { __typename ...Country } imageUrl geoInfo { __typename ...GeoInfo } }  fragment Location on Location { id name city { __typename ...City } image geoInfo { __typename ...GeoInfo } address zipcode supportsAttachments amountOfActiveUpcomingEvents isFollowedByViewer }"
    }

    /**
     * viewer and myEvents are both nullable, so callers must handle null at either level before
     * they reach pageInfo or edges.
     */
    @Suppress("NestedLambdaShadowedImplicitParameter")
    data class Data(
        val viewer: Viewer?,
    ) : Query.Data

    @Suppress("NestedLambdaShadowedImplicitParameter")
    data class Viewer(
        val myEvents: MyEvents?,
    )

    @Suppress("NestedLambdaShadowedImplicitParameter")
    data class MyEvents(
        val pageInfo: PageInfo,
        val edges: List<Edge>,
    )

    /**
     * The fragment fields hasNextPage and endCursor live in the wrapped fragment object, not on
     * this class, and __typename is read next to them.
     */
    @Suppress("NestedLambdaShadowedImplicitParameter")
    data class PageInfo(
        val __typename: String,
        val pageInfo: apollo.fragment.PageInfo,
    )

    @Suppress("NestedLambdaShadowedImplicitParameter")
    data class Edge(
        val node: Node,
    )

    /**
     * id, name, status, location, imageUrl and tickets come straight from the node selection,
     * while startDate, endDate, isStartTimeUnknown and timeZone are grouped under eventDateInfo.
     */
    @Suppress("NestedLambdaShadowedImplicitParameter")
    data class Node(
        val __typename: String,
        val id: ID,
        val name: String,
        val status: EventStatus,
        val location: Location?,
        val imageUrl: String?,
        val tickets: Tickets,
        val eventDateInfo: EventDateInfo,
    )

    @Suppress("NestedLambdaShadowedImplicitParameter")
    data class Location(
        val __typename: String,
        val location: apollo.fragment.Location,
    )

    /**
     * The document asks for tickets(first: 99), so this list holds at most 99 edges, and each
     * carries only an id.
     */
    @Suppress("NestedLambdaShadowedImplicitParameter")
    data class Tickets(
        val edges: List<Edge1>,
    )

    @Suppress("NestedLambdaShadowedImplicitParameter")
    data class Edge1(
        val node: Node1,
    )

    @Suppress("NestedLambdaShadowedImplicitParameter")
    data class Node1(
        val id: ID,
    )
}
