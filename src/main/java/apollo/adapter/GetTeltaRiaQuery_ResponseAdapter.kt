/*
 * Converts the JSON response of GetTeltaRiaQuery to and from its model, reading one object in up
 * to three passes. Data passes the optional "node" to Node, which reads only __typename. When that
 * is TeltaRia, OnTeltaRia rewinds and reads __typename again, then rewinds once more so
 * TeltaRiaImpl_ResponseAdapter.TeltaRia can read the fragment's fields from the same object. On
 * write, Node, OnTeltaRia and the fragment adapter all add fields to the one object opened by
 * Data's obj(true) wrapper.
 */
package apollo.adapter

import apollo.GetTeltaRiaQuery
import apollo.fragment.TeltaRiaImpl_ResponseAdapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes

/**
 * Each adapter converts between response JSON and one GetTeltaRiaQuery model. Node and
 * OnTeltaRia rewind the reader, so they need the buffered reader that obj(true) provides.
 */
object GetTeltaRiaQuery_ResponseAdapter {
    object Data : Adapter<GetTeltaRiaQuery.Data> {
        val RESPONSE_NAMES: List<String> = listOf("node")

        /**
         * Gives Data(null) when "node" is missing or JSON null; if the "node" key repeats, the
         * last value is kept.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeltaRiaQuery.Data {
            var node: GetTeltaRiaQuery.Node? = null
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                // obj(true) buffers the object so Node and OnTeltaRia can rewind() and read
                // it more than once.
                node = Node.obj(true).nullable().fromJson(reader, customScalarAdapters)
            }
            return GetTeltaRiaQuery.Data(node)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeltaRiaQuery.Data) {
            writer.name("node")
            Node.obj(true).nullable().toJson(writer, customScalarAdapters, value.node)
        }
    }

    object Node : Adapter<GetTeltaRiaQuery.Node> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeltaRiaQuery.Node {
            var typename: String? = null
            var onTeltaRia: GetTeltaRiaQuery.OnTeltaRia? = null
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                typename = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            // A node with no __typename stops here with IllegalStateException, so OnTeltaRia is
            // never reached without one.
            check(typename != null) { "__typename was not found" }
            // Only an TeltaRia node gets the fragment. Any other type keeps onTeltaRia
            // null and carries just its typename.
            if (possibleTypes("TeltaRia").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers)) {
                reader.rewind()
                onTeltaRia = OnTeltaRia.fromJson(reader, customScalarAdapters)
            }
            return GetTeltaRiaQuery.Node(typename, onTeltaRia)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeltaRiaQuery.Node) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // A node that is not TeltaRia is written with __typename alone.
            value.onTeltaRia?.also { OnTeltaRia.toJson(writer, customScalarAdapters, it) }
        }
    }

    object OnTeltaRia : Adapter<GetTeltaRiaQuery.OnTeltaRia> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        /**
         * Reached only after Node has confirmed the type as TeltaRia and rewound; any other field
         * is skipped while looking for __typename.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeltaRiaQuery.OnTeltaRia {
            var typename: String? = null
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                typename = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            // The fragment is read again from the start of the same object
            reader.rewind()
            val teltaRia = TeltaRiaImpl_ResponseAdapter.TeltaRia.fromJson(reader, customScalarAdapters)
            // missingField fails with an error naming __typename if the first pass found none; the
            // fragment has already been read by the time of this check.
            return GetTeltaRiaQuery.OnTeltaRia(typename ?: missingField(reader, "__typename"), teltaRia)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeltaRiaQuery.OnTeltaRia) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // This adapter and the fragment adapter both write into the same open object, so no
            // beginObject is needed here.
            TeltaRiaImpl_ResponseAdapter.TeltaRia.toJson(writer, customScalarAdapters, value.teltaRia)
        }
    }
}
