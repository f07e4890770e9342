/*
 * Turns the JSON response of GetUserPayoutsQuery into its Kotlin model and writes the model back
 * out. The adapters nest one per level: Data holds Viewer, Viewer holds Payouts, and Payouts holds
 * a list of Edge plus PageInfo, with each Edge holding a Node. Every fromJson loops on
 * reader.selectName against its RESPONSE_NAMES, stores the value for each index it recognises, and
 * finishes on any other result. Node and PageInfo first read __typename, then rewind and pass the
 * same object to a fragment adapter. Each toJson writes its fields in the order given by
 * RESPONSE_NAMES.
 */
package apollo.adapter

import apollo.GetUserPayoutsQuery
import apollo.fragment.PayoutImpl_ResponseAdapter_Payout
import apollo.fragment.PageInfoImpl_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField

object GetUserPayoutsQuery_ResponseAdapter {
    /**
     * Root adapter for the query result. Only a viewer key is read from the response.
     */
    object Data : Adapter<GetUserPayoutsQuery.Data> {
        val RESPONSE_NAMES: List<String> = listOf("viewer")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): GetUserPayoutsQuery.Data {
            // Stays null if "viewer" never appears, and no missing-field check follows, so a
            // response without a viewer still builds Data with a null viewer.
            var viewer: GetUserPayoutsQuery.Viewer2? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // nullable() lets a JSON null for viewer become a null Kotlin value, where obj
                    // alone would reject it.
                    0 -> viewer = Viewer.obj(false).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return GetUserPayoutsQuery.Data(viewer)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetUserPayoutsQuery.Data
        ) {
            writer.name("viewer")
            // A null viewer is written as a JSON null under the "viewer" name.
            Viewer.obj(false).nullable().toJson(writer, customScalarAdapters, value.viewer)
        }
    }

    object Viewer : Adapter<GetUserPayoutsQuery.Viewer2> {
        val RESPONSE_NAMES: List<String> = listOf("payouts")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): GetUserPayoutsQuery.Viewer2 {
            // Like Data.viewer, payouts may stay null without an error, because this adapter has
            // no missing-field check.
            var payouts: GetUserPayoutsQuery.Payouts2? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> payouts = Payouts.obj(false).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return GetUserPayoutsQuery.Viewer2(payouts)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetUserPayoutsQuery.Viewer2
        ) {
            writer.name("payouts")
            Payouts.obj(false).nullable().toJson(writer, customScalarAdapters, value.payouts)
        }
    }

    object Payouts : Adapter<GetUserPayoutsQuery.Payouts2> {
        /**
         * The indices returned by selectName follow this order: 0 is edges and 1 is pageInfo.
         */
        val RESPONSE_NAMES: List<String> = listOf("edges", "pageInfo")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): GetUserPayoutsQuery.Payouts2 {
            // Both fields are required. The null start values only mark them as not yet seen.
            var edges: List<GetUserPayoutsQuery.Edge>? = null
            var pageInfo: GetUserPayoutsQuery.PageInfo2? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // list() has no nullable() wrapper, so both the array and each of its edges
                    // must be non-null.
                    0 -> edges = Edge.obj(false).list().fromJson(reader, customScalarAdapters)
                    // obj(true) is used here because PageInfo.fromJson calls reader.rewind(). The
                    // buffered object lets the same fields be read a second time.
                    1 -> pageInfo = PageInfo.obj(true).fromJson(reader, customScalarAdapters)
                    else -> {
                        // The loop ends at the first unrecognised selectName result. For example,
                        // {"edges":[...]} with no pageInfo leaves pageInfo null, so parsing stops
                        // at the next check with "pageInfo" reported as missing.
                        if (edges == null) {
                            missingField(reader, "edges")
                            throw NullPointerException()
                        }
                        if (pageInfo == null) {
                            missingField(reader, "pageInfo")
                            throw NullPointerException()
                        }

                        // After both null checks, edges and pageInfo are smart-cast to non-null
                        // for the constructor.
                        return GetUserPayoutsQuery.Payouts2(edges, pageInfo)
                    }
                }
            }
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetUserPayoutsQuery.Payouts2
        ) {
            writer.name("edges")
            Edge.obj(false).list().toJson(writer, customScalarAdapters, value.edges)
            writer.name("pageInfo")
            PageInfo.obj(true).toJson(writer, customScalarAdapters, value.pageInfo)
        }
    }

    object Edge : Adapter<GetUserPayoutsQuery.Edge> {
        val RESPONSE_NAMES: List<String> = listOf("node")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): GetUserPayoutsQuery.Edge {
            // node is required. An edge with no "node" key ends in missingField(reader, "node").
            var node: GetUserPayoutsQuery.Node? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Buffered for the same reason as PageInfo: Node.fromJson rewinds the reader.
                    0 -> node = Node.obj(true).fromJson(reader, customScalarAdapters)
                    else -> {
                        if (node == null) {
                            missingField(reader, "node")
                            throw NullPointerException()
                        }

                        return GetUserPayoutsQuery.Edge(node)
                    }
                }
            }
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetUserPayoutsQuery.Edge
        ) {
            writer.name("node")
            Node.obj(true).toJson(writer, customScalarAdapters, value.node)
        }
    }

    /**
     * Reads a payout node in two passes over one JSON object. The first pass collects __typename,
     * and the second hands the whole object to the Payout fragment adapter.
     */
    object Node : Adapter<GetUserPayoutsQuery.Node> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): GetUserPayoutsQuery.Node {
            var typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> {
                        // Read the same object again for the fragment fields
                        reader.rewind()
                        // The fragment adapter starts again from the first key of the object, so
                        // it also sees __typename and any keys the first pass skipped.
                        val payout = PayoutImpl_ResponseAdapter_Payout.fromJson(reader, customScalarAdapters)

                        // The typename check runs only after the fragment has been parsed. A node
                        // without __typename therefore fails here, after the fragment adapter has
                        // already read the object.
                        if (typename == null) {
                            missingField(reader, "__typename")
                            throw NullPointerException()
                        }

                        return GetUserPayoutsQuery.Node(typename, payout)
                    }
                }
            }
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetUserPayoutsQuery.Node
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // No new object is opened, so the fragment's fields land in the same JSON object,
            // after __typename.
            PayoutImpl_ResponseAdapter_Payout.toJson(writer, customScalarAdapters, value.payout)
        }
    }

    /**
     * Reads page info the same way Node does: __typename on the first pass, then the fragment
     * adapter on a rewound reader.
     */
    object PageInfo : Adapter<GetUserPayoutsQuery.PageInfo2> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): GetUserPayoutsQuery.PageInfo2 {
            var typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> {
                        // Read the same object again for the fragment fields
                        reader.rewind()
                        // The fragment result is kept as a separate value beside the typename
                        // instead of being merged into PageInfo2's own fields.
                        val pageInfo = PageInfoImpl_ResponseAdapter.PageInfo.fromJson(reader, customScalarAdapters)

                        if (typename == null) {
                            missingField(reader, "__typename")
                            throw NullPointerException()
                        }

                        return GetUserPayoutsQuery.PageInfo2(typename, pageInfo)
                    }
                }
            }
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetUserPayoutsQuery.PageInfo2
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The fragment writes its fields into the object that already holds __typename, so the
            // output is one flat JSON object.
            PageInfoImpl_ResponseAdapter.PageInfo.toJson(writer, customScalarAdapters, value.pageInfo)
        }
    }
}
