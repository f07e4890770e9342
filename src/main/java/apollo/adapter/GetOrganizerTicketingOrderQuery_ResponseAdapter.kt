/*
 * Converts the JSON response of GetOrganizerTicketingOrderQuery to and from its model, with three
 * adapters nested in the same order as the data. Data reads the optional "node" field through
 * Node. Node reads __typename, and when that is OrganizerTicketingOrder it rewinds the same object
 * and passes it to OnOrganizerTicketingOrder, which reads the order fields. Rewinding needs the
 * buffered reader that obj(true) sets up in Data, so Node must be reached through that wrapper.
 * Writing follows the same path, and Node and OnOrganizerTicketingOrder add their fields to one
 * shared JSON object.
 */
package apollo.adapter

import app.graphql.OrderStatus

import apollo.GetOrganizerTicketingOrderQuery
import apollo.type.adapter.OrderStatus_ResponseAdapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes

object GetOrganizerTicketingOrderQuery_ResponseAdapter {
    object Data : Adapter<GetOrganizerTicketingOrderQuery.Data> {
        val RESPONSE_NAMES: List<String> = listOf("node")

        /**
         * Returns Data(null) when "node" is absent or JSON null; if the key appears more than
         * once, the last value wins.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetOrganizerTicketingOrderQuery.Data {
            var node: GetOrganizerTicketingOrderQuery.Node? = null
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                node = Node.obj(true).nullable().fromJson(reader, customScalarAdapters)
            }
            return GetOrganizerTicketingOrderQuery.Data(node)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetOrganizerTicketingOrderQuery.Data) {
            writer.name("node")
            Node.obj(true).nullable().toJson(writer, customScalarAdapters, value.node)
        }
    }

    object Node : Adapter<GetOrganizerTicketingOrderQuery.Node> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetOrganizerTicketingOrderQuery.Node {
            var typename: String? = null
            var onOrganizerTicketingOrder: GetOrganizerTicketingOrderQuery.OnOrganizerTicketingOrder? = null
            // Fields other than __typename are passed over here; they are read in the second pass
            // after the rewind.
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                typename = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            // A node without __typename fails here with IllegalStateException, before any fragment
            // is read.
            check(typename != null) { "__typename was not found" }
            // True only when the typename is OrganizerTicketingOrder; for any other typename the
            // result is Node(typename, null).
            if (possibleTypes("OrganizerTicketingOrder").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers)) {
                // Returns the reader to the start of the node object, which the loop above has
                // already consumed.
                reader.rewind()
                onOrganizerTicketingOrder = OnOrganizerTicketingOrder.fromJson(reader, customScalarAdapters)
            }
            return GetOrganizerTicketingOrderQuery.Node(typename, onOrganizerTicketingOrder)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetOrganizerTicketingOrderQuery.Node) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // There is no beginObject here: the fragment's fields go into the same object that the
            // obj(true) wrapper in Data opened.
            value.onOrganizerTicketingOrder?.also { OnOrganizerTicketingOrder.toJson(writer, customScalarAdapters, it) }
        }
    }

    object OnOrganizerTicketingOrder : Adapter<GetOrganizerTicketingOrderQuery.OnOrganizerTicketingOrder> {
        val RESPONSE_NAMES: List<String> = listOf("downloadUrl", "personalizationUrl", "status")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetOrganizerTicketingOrderQuery.OnOrganizerTicketingOrder {
            var downloadUrl: String? = null
            var personalizationUrl: String? = null
            var status: OrderStatus? = null
            // The loop runs until selectName returns an index outside 0..2, which happens at the
            // end of the object; __typename is not in RESPONSE_NAMES, so it is skipped rather than
            // ending the loop. Only status is required: a missing status fails through
            // missingField, while a missing URL stays null. For example, an object holding only
            // __typename and status gives both URLs as null.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> downloadUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> personalizationUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> status = OrderStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
                    else -> return GetOrganizerTicketingOrderQuery.OnOrganizerTicketingOrder(downloadUrl, personalizationUrl, status ?: missingField(reader, "status"))
                }
            }
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetOrganizerTicketingOrderQuery.OnOrganizerTicketingOrder) {
            writer.name("downloadUrl")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.downloadUrl)
            writer.name("personalizationUrl")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.personalizationUrl)
            writer.name("status")
            OrderStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
        }
    }
}
