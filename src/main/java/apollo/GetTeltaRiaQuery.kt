/*
 * Fetches a single node by ID and, when that node is a TeltaRia, reads its ticket provider, event,
 * organizer brand and products through the TeltaRia fragment. The Query methods return the fixed
 * operation id, name and document from the companion object. adapter() parses the response into
 * Data, Node and OnTeltaRia, and rootField() supplies the selections from
 * TeltaRiaQueries.nodeFields. Callers reach the fragment through data.node?.onTeltaRia?.teltaRia,
 * where a null at either step means there is no matching TeltaRia.
 */
package apollo

import app.graphql.QueryFields
import app.graphql.selections2.TeltaRiaQueries

import apollo.adapter.GetTeltaRiaQuery_ResponseAdapter
import apollo.fragment.TeltaRia

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.data.adapters.IDAdapters

/**
 * The only variable is `id`. Shop fields are filled only when the node with that ID is an
 * TeltaRia.
 */
data class GetTeltaRiaQuery(val id: ID) : Query<GetTeltaRiaQuery.Data> {
    companion object {
        const val OPERATION_ID: String = "8319095145b4c95d1ef734e664e0fefd7aaae5287cab53d87904c6b1882aff87"
        const val OPERATION_NAME: String = "GetTeltaRia"
        /**
         * The event's ticket types are requested four times under aliases: ungrouped types
         * (hasGroup false) and grouped types, each split into ENTRANCE and NON_ENTRANCE. Each list
         * takes at most 99 edges, and no pageInfo is selected, so items past the 99th cannot be
         * reached with this query. The 99-edge cap also applies to eventTypes inside each grouped
         * type.
         */
        val OPERATION_DOCUMENT: String
            get() = "query GetTeltaRia(${'$'}id: ID!) { node(id: ${'$'}id) { __typename ... on TeltaRia { __typename ...TeltaRia } } }  fragment TicketProvider on TicketProvider { id name tag }  fragment Country on Country { code name }  fragment Money on Money { amount currency }  fragment TeltaRiaEventType on EventType { id title startDate endDate organizerProduct { id name displayPrice { __typename ...Money } eventType { id title startDate endDate } } }  fragment TeltaRiaGroupedEventType on GroupedEventType { id name eventTypes(first: 99) { edges { node { __typename ...TeltaRiaEventType } } } }  fragment EventDateInfo on Event { startDate endDate isStartTimeUnknown timeZone }  fragment OrganizerBrand on OrganizerBrand { id isFollowedByViewer name logoUrl followerCount brandColor }  fragment TeltaRia on TeltaRia { id ticketProvider { __typename ...TicketProvider } event { __typename id name category country { __typename ...Country } imageUrl headerImageUrl location { name city { name } } entranceTypes: types(first: 99, filter: { hasGroup: false ticketCategory: ENTRANCE } ) { edges { node { __typename ...TeltaRiaEventType } } } entranceGroupedTypes: groupedEventTypes(first: 99, category: ENTRANCE) { edges { node { __typename ...TeltaRiaGroupedEventType } } } nonEntranceTypes: types(first: 99, filter: { hasGroup: false ticketCategory: NON_ENTRANCE } ) { edges { node { __typename ...TeltaRiaEventType } } } nonEntranceGroupedTypes: groupedEventTypes(first: 99, category: NON_ENTRANCE) { edges { node { __typename ...TeltaRiaGroupedEventType } } } ...EventDateInfo } organizerBrand { __typename ...OrganizerBrand } products { name displayPrice { __typename ...Money } eventType { id title startDate endDate ticketCategory } } }"
    }

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun document(): String = OPERATION_DOCUMENT

    override fun adapter(): Adapter<Data> = GetTeltaRiaQuery_ResponseAdapter.Data.obj(false)

    override fun rootField(): CompiledField = CompiledField.Builder(
            "data",
            QueryFields.type
        ).selections(TeltaRiaQueries.nodeFields).build()

    /**
     * node is null when no node has the given ID.
     */
    data class Data(val node: Node?) : Query.Data

    /**
     * `onTeltaRia` is null when the node is not an TeltaRia. `Data.node` is null when no
     * node has this ID.
     */
    data class Node(val __typename: String, val onTeltaRia: OnTeltaRia?)

    /**
     * __typename here is the one selected inside the inline fragment, and all fields of the
     * TeltaRia fragment are reached through teltaRia.
     */
    data class OnTeltaRia(val __typename: String, val teltaRia: TeltaRia)

    /**
     * id is the only variable and is written on every call, with IDAdapters turning the ID into
     * its JSON form.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("id")
        IDAdapters.toJson(writer, customScalarAdapters, id)
    }
}
