/*
 * Converts the DraftFile fragment between JSON and its Kotlin model, with one adapter object for
 * each nested level. DraftFile reads its scalar fields itself and hands the tickets object to
 * Tickets, which reads a list through Edge, whose node goes to Node; each errors entry goes to
 * Error. Node and Error read only __typename, then rewind and let the DraftTicket and
 * DraftFileError fragment adapters read the same object, so their callers wrap them with obj(true)
 * to get a reader that can be rewound. Writing follows the same nesting in a fixed key order.
 */
package apollo.fragment

import apollo.type.adapter.DraftFileSource_ResponseAdapter
import apollo.type.adapter.DraftFileState_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.dallaza.android.core.model.id.ID
import app.graphql.DraftFileSource
import app.graphql.DraftFileState
import com.apollographql.apollo.api.json.JsonWriter
import com.dallaza.android.data.adapters.IDAdapters
import com.apollographql.apollo.api.missingField


object DraftFileImpl_ResponseAdapter {
    object DraftFile : Adapter<apollo.fragment.DraftFile> {
        /**
         * Reads keys in any order into local nullable slots, then builds the model once the loop
         * ends. Each key is matched by its position in RESPONSE_NAMES: "ticketsCount" gives 4 and
         * goes to IntAdapter. Any result from selectName outside 0 to 6 ends the loop.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): apollo.fragment.DraftFile {
            var id: ID? = null
            var name: String? = null
            var state: DraftFileState? = null
            var source: DraftFileSource? = null
            var ticketsCount: Int? = null
            var tickets: apollo.fragment.DraftFile.Tickets? = null
            var errors: List<apollo.fragment.DraftFile.Error>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = IDAdapters.fromJson(reader, customScalarAdapters)
                    1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> state = DraftFileState_ResponseAdapter.fromJson(reader, customScalarAdapters)
                    // source is the only scalar here that accepts JSON null, and it is not
                    // required, so a missing key also leaves it null.
                    3 -> source = DraftFileSource_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                    4 -> ticketsCount = IntAdapter.fromJson(reader, customScalarAdapters)
                    5 -> tickets = Tickets.obj().fromJson(reader, customScalarAdapters)
                    // Error objects are also rewound, so they are buffered too. The list may be
                    // absent or null; its entries may not be null.
                    6 -> errors = Error.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Required fields fall back to missingField, which returns Nothing, so construction
            // only completes when id, name, state, ticketsCount and tickets were all seen. For
            // example, an object without "source" and "errors" gives a model with both set to
            // null, while one without "tickets" stops at missingField.
            return apollo.fragment.DraftFile(
                id = id ?: missingField(reader, "id"),
                name = name ?: missingField(reader, "name"),
                state = state ?: missingField(reader, "state"),
                source = source,
                ticketsCount = ticketsCount ?: missingField(reader, "ticketsCount"),
                tickets = tickets ?: missingField(reader, "tickets"),
                errors = errors
            )
        }

        /**
         * Writes only names and values. The begin and end of the enclosing object come from the
         * caller, for example an obj() wrapper. Every key is written, so a null source or errors
         * becomes an explicit JSON null.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: apollo.fragment.DraftFile) {
            writer.name("id")
            IDAdapters.toJson(writer, customScalarAdapters, value.id)
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("state")
            DraftFileState_ResponseAdapter.toJson(writer, customScalarAdapters, value.state)
            writer.name("source")
            DraftFileSource_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.source)
            writer.name("ticketsCount")
            IntAdapter.toJson(writer, customScalarAdapters, value.ticketsCount)
            writer.name("tickets")
            Tickets.obj().toJson(writer, customScalarAdapters, value.tickets)
            writer.name("errors")
            Error.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.errors)
        }

        /**
         * The order of this list is what the when branches above depend on: index 5 must stay
         * "tickets". Inserting a name shifts every later branch.
         */
        val RESPONSE_NAMES: List<String> = listOf("id", "name", "state", "source", "ticketsCount",
                "tickets", "errors")
    }

    object Tickets : Adapter<apollo.fragment.DraftFile.Tickets> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): apollo.fragment.DraftFile.Tickets {
            var edges: List<apollo.fragment.DraftFile.Edge>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Neither the edges list nor its elements may be null. Edge objects are read
                    // unbuffered because Edge itself never rewinds.
                    0 -> edges = Edge.obj().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return apollo.fragment.DraftFile.Tickets(
                    edges = edges ?: missingField(reader, "edges")
            )
        }

        /**
         * edges is always written as an array, so an empty list becomes [].
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: apollo.fragment.DraftFile.Tickets) {
            writer.name("edges")
            Edge.obj().list().toJson(writer, customScalarAdapters, value.edges)
        }

        val RESPONSE_NAMES: List<String> = listOf("edges")
    }

    object Edge : Adapter<apollo.fragment.DraftFile.Edge> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): apollo.fragment.DraftFile.Edge {
            var node: apollo.fragment.DraftFile.Node? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Buffered so that Node.fromJson can rewind to the start of the node object.
                    0 -> node = Node.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return apollo.fragment.DraftFile.Edge(
                node = node ?: missingField(reader, "node")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: apollo.fragment.DraftFile.Edge) {
            writer.name("node")
            Node.obj(true).toJson(writer, customScalarAdapters, value.node)
        }

        val RESPONSE_NAMES: List<String> = listOf("node")
    }

    object Node : Adapter<apollo.fragment.DraftFile.Node> {
        /**
         * Only __typename is taken on the first pass. After the rewind, the DraftTicket adapter
         * reads the whole node object again from its start.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): apollo.fragment.DraftFile.Node {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Reads the same object again for the fragment's fields
            reader.rewind()
            // This relies on the reader being the buffered one supplied by Node.obj(true) in Edge.
            val draftTicket = DraftTicketImpl_ResponseAdapter.DraftTicket.fromJson(reader, customScalarAdapters)
            return apollo.fragment.DraftFile.Node(
                    __typename = __typename ?: missingField(reader, "__typename"),

                    draftTicket = draftTicket
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: apollo.fragment.DraftFile.Node) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // DraftTicket writes its fields into the same open object right after __typename, with
            // no nested object, which matches how they were read from one object.
            DraftTicketImpl_ResponseAdapter.DraftTicket.toJson(writer, customScalarAdapters, value.draftTicket)
        }

        val RESPONSE_NAMES: List<String> = listOf("__typename")
    }

    object Error : Adapter<apollo.fragment.DraftFile.Error> {
        /**
         * Uses the same two-pass scheme as Node: __typename first, then DraftFileError reads the
         * rewound object. The errors list in DraftFile buffers each entry so this works.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): apollo.fragment.DraftFile.Error {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Reads the same object again for the fragment's fields
            reader.rewind()
            val draftFileError = DraftFileErrorImpl_ResponseAdapter.DraftFileError.fromJson(reader, customScalarAdapters)
            return apollo.fragment.DraftFile.Error(
                    __typename = __typename ?: missingField(reader, "__typename"),

                    draftFileError = draftFileError
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: apollo.fragment.DraftFile.Error) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The DraftFileError fields are written flat into the same object as __typename.
            DraftFileErrorImpl_ResponseAdapter.DraftFileError.toJson(writer, customScalarAdapters, value.draftFileError)
        }

        val RESPONSE_NAMES: List<String> = listOf("__typename")
    }
}
