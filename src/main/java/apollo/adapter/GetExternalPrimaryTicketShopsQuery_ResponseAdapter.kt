/*
 * Parses the JSON response of GetExternalPrimaryTicketShopsQuery into its result types and writes
 * those types back to JSON, with one adapter per level of the result. Data reads the nullable
 * node. Node reads its __typename and, only when that names Event, replays the same object through
 * OnEvent. OnEvent reads the list of shops, and ExternalPrimaryTicketShop replays each element
 * through the shared fragment adapter. Wrapping adapters with obj(true) buffers each object, which
 * is what lets the inner adapters rewind and scan it a second time. toJson follows the same path
 * and writes fragment fields flat into the enclosing object.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetExternalPrimaryTicketShopsQuery
import apollo.fragment.ExternalPrimaryTicketShopImpl_ResponseAdapter_ExternalPrimaryTicketShop
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.possibleTypes
import com.apollographql.apollo.api.missingField

object GetExternalPrimaryTicketShopsQuery_ResponseAdapter {
    object Data : Adapter<GetExternalPrimaryTicketShopsQuery.Data> {
        /**
         * selectName returns the position in this list of the next matching field, so each number
         * in the when branches must match a position here.
         */
        val RESPONSE_NAMES = listOf("node")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetExternalPrimaryTicketShopsQuery.Data {
            var node: GetExternalPrimaryTicketShopsQuery.Node? = null
            // Loops until selectName finds no further listed field; names not in RESPONSE_NAMES
            // are skipped, so the order of fields in the JSON does not matter.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // A JSON null gives a null node rather than an error; obj(true) buffers the
                    // object so Node can rewind it.
                    0 -> node = Node.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetExternalPrimaryTicketShopsQuery.Data(
                node = node
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetExternalPrimaryTicketShopsQuery.Data) {
            // The obj wrapper opens and closes the object itself, so only the field name is
            // written here before delegating.
            writer.name("node")
            Node.obj(true).nullable().toJson(writer, customScalarAdapters, value.node)
        }
    }

    object Node : Adapter<GetExternalPrimaryTicketShopsQuery.Node> {
        val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetExternalPrimaryTicketShopsQuery.Node {
            var __typename: String? = null
            var onEvent: GetExternalPrimaryTicketShopsQuery.OnEvent? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The type name decides which fields can be read, so without it decoding stops; check
            // throws IllegalStateException.
            check(__typename != null) { "__typename was not found" }
            // The OnEvent fields are only read when the node's type is Event
            if (possibleTypes("Event").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers)) {
                // Example: for {"externalPrimaryTicketShops":[...],"__typename":"Event"} the first
                // pass takes only __typename, and rewind lets OnEvent read the same object from
                // its start; for any other type name onEvent stays null.
                reader.rewind()
                onEvent = OnEvent.fromJson(reader, customScalarAdapters)
            }
            return GetExternalPrimaryTicketShopsQuery.Node(
                __typename = __typename,
                onEvent = onEvent
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetExternalPrimaryTicketShopsQuery.Node) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // OnEvent fields go into the same object as __typename with no field name of their
            // own, and nothing more is written when onEvent is null.
            value.onEvent?.let { OnEvent.toJson(writer, customScalarAdapters, it) }
        }
    }

    object OnEvent : Adapter<GetExternalPrimaryTicketShopsQuery.OnEvent> {
        val RESPONSE_NAMES = listOf("externalPrimaryTicketShops")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetExternalPrimaryTicketShopsQuery.OnEvent {
            var externalPrimaryTicketShops: List<GetExternalPrimaryTicketShopsQuery.ExternalPrimaryTicketShop>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Each list element is decoded as its own buffered object, so every shop can
                    // be rewound independently.
                    0 -> externalPrimaryTicketShops = ExternalPrimaryTicketShop.obj(true).list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The list is required, so an absent field throws through missingField; an empty list
            // is accepted.
            if (externalPrimaryTicketShops == null) missingField(reader, "externalPrimaryTicketShops")
            return GetExternalPrimaryTicketShopsQuery.OnEvent(
                externalPrimaryTicketShops = externalPrimaryTicketShops
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetExternalPrimaryTicketShopsQuery.OnEvent) {
            writer.name("externalPrimaryTicketShops")
            ExternalPrimaryTicketShop.obj(true).list().toJson(writer, customScalarAdapters, value.externalPrimaryTicketShops)
        }
    }

    object ExternalPrimaryTicketShop : Adapter<GetExternalPrimaryTicketShopsQuery.ExternalPrimaryTicketShop> {
        val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetExternalPrimaryTicketShopsQuery.ExternalPrimaryTicketShop {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The fragment adapter reads the whole element again from its start, including any
            // fields the loop above skipped.
            reader.rewind()
            val shop = ExternalPrimaryTicketShopImpl_ResponseAdapter_ExternalPrimaryTicketShop.fromJson(reader, customScalarAdapters)
            // An absent __typename throws here, after the fragment fields have already been read.
            if (__typename == null) missingField(reader, "__typename")
            return GetExternalPrimaryTicketShopsQuery.ExternalPrimaryTicketShop(
                __typename = __typename,
                externalPrimaryTicketShop = shop
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetExternalPrimaryTicketShopsQuery.ExternalPrimaryTicketShop) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // Fragment fields are written into the same object right after __typename.
            ExternalPrimaryTicketShopImpl_ResponseAdapter_ExternalPrimaryTicketShop.toJson(writer, customScalarAdapters, value.externalPrimaryTicketShop)
        }
    }
}
