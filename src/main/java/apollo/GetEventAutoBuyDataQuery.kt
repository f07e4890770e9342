/*
 * Defines a GraphQL query that looks up one node by id and the viewer's auto-buy eligibility. For
 * an Event node, it reads the auto-buy flag, the viewer's auto-buys and the entrance ticket types
 * that have auto-buy enabled. The query object holds only the id variable, which
 * serializeVariables writes out. The generated Data adapter parses the response into the nested
 * data classes below, which mirror the selection set. id(), name() and document() return the
 * companion constants, so a client can send either the full document text or the operation id.
 */
package apollo

import apollo.adapter.`GetEventAutoBuyDataQuery_ResponseAdapter$Data`
import apollo.fragment.AutoBuy
import apollo.fragment.AutoBuyConfiguration
import apollo.fragment.Notice
import app.graphql.selections2.AutoBuySelections
import app.graphql.QueryFields
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.obj
import com.dallaza.android.core.model.id.ID
import java.time.OffsetDateTime
import com.apollographql.apollo.api.json.JsonWriter
import com.dallaza.android.data.adapters.IDAdapters

/**
 * Equality and hashing come from the single id property, so two queries for the same id compare
 * equal.
 */
data class GetEventAutoBuyDataQuery(val id: ID) : Query<GetEventAutoBuyDataQuery.Data> {
    data class EntranceTypeEdge(val node: EntranceTypeNode) {
        override fun toString(): String = "Edge1(node=$node)"
    }

    companion object {
        const val OPERATION_ID: String = "a4e95f58ab690892977e1703a55a08d9e911d8b3089118b28ed4538d9763c333"
        const val OPERATION_NAME: String = "GetEventAutoBuyData"

        /**
         * Both connections ask for at most 99 items, so longer lists come back cut off. The
         * filtered types field is aliased, and the response uses autoBuyEntranceTypes as its key.
         * Money and Uri are never spread directly by the query, but they must stay in the text
         * because the AutoBuy, AutoBuyConfiguration and CallToAction fragments spread them.
         */
        val OPERATION_DOCUMENT: String
            get() = "query GetEventAutoBuyData(\$id: ID!) { node(id: \$id) { __typename ... on Event { id autoBuyEnabled autoBuysForViewer(first: 99) { edges { node { __typename ...AutoBuy } } } autoBuyEntranceTypes: types(first: 99, filter: { ticketCategory: ENTRANCE autoBuyEnabled: true } ) { edges { node { id title startDate autoBuyCount autoBuyConfiguration { __typename ...AutoBuyConfiguration } } } } } } viewerAutoBuyEligibility { isEligible notices { __typename ...Notice } } }  fragment Money on Money { amount currency }  fragment AutoBuy on AutoBuy { id amount buyAtOnce remainingAmount maximumPricePerTicket { __typename ...Money } status createdAt expireSecondsBeforeStart paymentMethod eventType { id title } event { id } }  fragment AutoBuyConfiguration on AutoBuyConfiguration { maximumAmountOfTickets maximumPrice { __typename ...Money } minimumPrice { __typename ...Money } rules serviceFeeInformation paymentMethods { name title description } }  fragment Uri on Uri { url path trackingUrl }  fragment CallToAction on CallToAction { shouldOpenInExternalBrowser text uri { __typename ...Uri } }  fragment Notice on Notice { heading text callToActions { __typename ...CallToAction } }"
    }

    data class AutoBuyEdge(val node: AutoBuyNode) {
        override fun toString(): String = "Edge(node=$node)"
    }

    data class AutoBuysForViewer(val edges: List<AutoBuyEdge>)

    data class NoticeNode(val __typename: String, val notice: Notice) {
        override fun toString(): String = "Notice(__typename=${__typename}, notice=$notice)"
    }

    /**
     * node is nullable, so an id that resolves to nothing still yields Data with only the
     * eligibility filled in.
     */
    data class Data(val node: EventNode?, val viewerAutoBuyEligibility: ViewerAutoBuyEligibility) : Query.Data

    /**
     * Both connections are nullable, so callers must check them before reading their edges.
     */
    data class EventFields(
        val id: ID,
        val autoBuyEnabled: Boolean,
        val autoBuysForViewer: AutoBuysForViewer?,
        val autoBuyEntranceTypes: AutoBuyEntranceTypes?
    ) {
        override fun toString(): String =
            "OnEvent(id=$id, autoBuyEnabled=$autoBuyEnabled, autoBuysForViewer=$autoBuysForViewer, autoBuyEntranceTypes=$autoBuyEntranceTypes)"
    }

    data class AutoBuyConfigurationHolder(
        val __typename: String,
        val autoBuyConfiguration: AutoBuyConfiguration
    ) {
        override fun toString(): String =
            "AutoBuyConfiguration(__typename=${__typename}, autoBuyConfiguration=$autoBuyConfiguration)"
    }

    data class EntranceTypeNode(
        val id: ID,
        val title: String,
        val startDate: OffsetDateTime,
        val autoBuyCount: Int,
        val autoBuyConfiguration: AutoBuyConfigurationHolder?
    ) {
        override fun toString(): String =
            "Node2(id=$id, title=$title, startDate=$startDate, autoBuyCount=$autoBuyCount, autoBuyConfiguration=$autoBuyConfiguration)"
    }

    data class ViewerAutoBuyEligibility(val isEligible: Boolean, val notices: List<NoticeNode>)

    /**
     * onEvent is filled only when the node's type matches the inline fragment on Event; for any
     * other type it is null.
     */
    data class EventNode(val __typename: String, val onEvent: EventFields?) {
        override fun toString(): String = "Node(__typename=${__typename}, onEvent=$onEvent)"
    }

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    data class AutoBuyNode(val __typename: String, val autoBuy: AutoBuy) {
        override fun toString(): String = "Node1(__typename=${__typename}, autoBuy=$autoBuy)"
    }

    data class AutoBuyEntranceTypes(val edges: List<EntranceTypeEdge>)

    override fun document(): String = OPERATION_DOCUMENT

    /**
     * obj() turns the generated Data adapter into one that reads the response's data object.
     */
    override fun adapter(): Adapter<Data> = `GetEventAutoBuyDataQuery_ResponseAdapter$Data`.obj()

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        // The key must match the $id variable declared in the document. withDefaultValues has no
        // effect here, because the only variable is required and has no default.
        writer.name("id")
        IDAdapters.toJson(writer, customScalarAdapters, id)
    }

    /**
     * Builds the compiled root field description pairing the data root with QueryFields.type and
     * the selection set taken from AutoBuySelections.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = QueryFields.type
    ).selections(
        selections = AutoBuySelections.autoBuyFragmentSelections
    ).build()
}
