/*
 * Describes a GraphQL query that looks up one node by ID and, when that node is an
 * OrganizerTicketingOrder, reads its download URL, personalization URL and order status. The query
 * object holds only the id variable. serializeVariables writes that variable into the request.
 * adapter() returns the response adapter that turns the JSON reply into Data, then Node, then
 * OnOrganizerTicketingOrder. rootField() supplies the selection tree that Apollo uses when it
 * reads or writes these fields in its cache. Equality and hashing use only id, so two queries
 * built with the same id are interchangeable.
 */
package apollo

import app.graphql.QueryFields
import app.graphql.selections2.OrganizerTicketingOrderSelections
import apollo.adapter.GetOrganizerTicketingOrderQuery_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dallaza.android.core.model.id.ID
import app.graphql.OrderStatus
import com.dallaza.android.data.adapters.IDAdapters

data class GetOrganizerTicketingOrderQuery(
    val id: ID
) : Query<GetOrganizerTicketingOrderQuery.Data> {
    /**
     * node is null when the server returns no node for the given id, and hashCode then yields 0
     * through Kotlin's nullable hashCode.
     */
    data class Data(
        val node: Node?
    ) : Query.Data {
        override fun toString(): String = "Data(node=$node)"

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data) return false

            if (node != other.node) return false
            return true
        }

        override fun hashCode(): Int {
            return node.hashCode()
        }
    }

    /**
     * The node field can return any type, so __typename records the concrete type of the node that
     * came back.
     */
    class Node(
        val __typename: String,
        val onOrganizerTicketingOrder: OnOrganizerTicketingOrder?
    ) {
        override fun toString(): String = "Node(__typename=$__typename, onOrganizerTicketingOrder=$onOrganizerTicketingOrder)"

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Node) return false

            if (__typename != other.__typename) return false
            if (onOrganizerTicketingOrder != other.onOrganizerTicketingOrder) return false
            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            // The hashes are combined with the usual 31 multiplier, and a null branch adds 0. For
            // example, a node of another type hashes to 31 * __typename.hashCode().
            result = 31 * result + (onOrganizerTicketingOrder?.hashCode() ?: 0)
            return result
        }
    }

    /**
     * Both URLs are nullable and may be absent for an order, while status is always present as an
     * OrderStatus value.
     */
    class OnOrganizerTicketingOrder(
        val downloadUrl: String?,
        val personalizationUrl: String?,
        val status: OrderStatus
    ) {
        override fun toString(): String = "OnOrganizerTicketingOrder(downloadUrl=$downloadUrl, personalizationUrl=$personalizationUrl, status=$status)"

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnOrganizerTicketingOrder) return false

            if (downloadUrl != other.downloadUrl) return false
            if (personalizationUrl != other.personalizationUrl) return false
            if (status != other.status) return false
            return true
        }

        override fun hashCode(): Int {
            var result = downloadUrl?.hashCode() ?: 0
            result = 31 * result + (personalizationUrl?.hashCode() ?: 0)
            result = 31 * result + status.hashCode()
            return result
        }
    }

    /**
     * obj() wraps the generated Data adapter so that it reads and writes a whole JSON object.
     */
    override fun adapter(): Adapter<Data> = GetOrganizerTicketingOrderQuery_ResponseAdapter.Data.obj()

    override fun document(): String = OPERATION_DOCUMENT

    /**
     * Apollo can send this hash in place of the full document when persisted queries are used.
     */
    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    /**
     * The selections come from OrganizerTicketingOrderSelections.nodeSelections and must match
     * OPERATION_DOCUMENT so that cache reads see the same fields the server returned.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = QueryFields.type
    )
        .selections(selections = OrganizerTicketingOrderSelections.nodeSelections)
        .build()

    /**
     * The id variable is declared as ID!, so it is written on every call whatever
     * withDefaultValues says. IDAdapters handles the custom ID scalar.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("id")
        IDAdapters.toJson(writer, customScalarAdapters, id)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetOrganizerTicketingOrderQuery) return false

        if (id != other.id) return false
        return true
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    override fun toString(): String = "GetOrganizerTicketingOrderQuery(id=$id)"

    companion object {
        const val OPERATION_ID: String = "b313e1e93ec4a60c09425a036eaf90969e90c371f515fa21f05af4e69a4c5b22"

        const val OPERATION_NAME: String = "GetOrganizerTicketingOrder"

        /**
         * This is a getter, so the string is built on each access. Each dollar sign is escaped so
         * Kotlin leaves the GraphQL variable $id as literal text.
         */
        val OPERATION_DOCUMENT: String
            get() = "query GetOrganizerTicketingOrder(\$id: ID!) { node(id: \$id) { __typename ... on OrganizerTicketingOrder { downloadUrl personalizationUrl status } } }"
    }
}
