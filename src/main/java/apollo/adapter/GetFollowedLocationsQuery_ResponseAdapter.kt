/*
 * Converts the JSON response of GetFollowedLocationsQuery into its nested Kotlin classes, and
 * writes those classes back as JSON. Parsing starts at Data and goes down through Viewer and
 * FavoriteLocations, which holds a list of Edge and a PageInfo. Each Edge holds a Node, and each
 * Node holds a City. Each fromJson matches field names with selectName against its RESPONSE_NAMES,
 * keeps matches in local variables, and builds the result after the loop. Node and PageInfo also
 * read their object a second time through fragment adapters, so their callers wrap them with the
 * buffered obj(true).
 */
package apollo.adapter

import apollo.GetFollowedLocationsQuery
import apollo.fragment.PageInfoImpl_ResponseAdapter
import apollo.fragment.VenueTileInfoImpl_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/**
 * Each nested adapter is stateless, and callers refer to it by object name. The wrapper chosen at
 * each call site (obj, nullable, list) sets how that field handles null, arrays and buffering.
 */
object GetFollowedLocationsQuery_ResponseAdapter {
    object City : Adapter<GetFollowedLocationsQuery.City> {
        /**
         * The index of each name here is the value selectName returns, so the when branches below
         * must keep the same order.
         */
        val RESPONSE_NAMES =
            listOf(
                "name",
            )

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): GetFollowedLocationsQuery.City {
            // Stays null until the name key is read, so a response without it ends in missingField
            // rather than producing a City with a null name.
            var name: String? = null

            while (true) {
                // For {"name":"Paris"} the first call returns 0 and stores "Paris". The next call
                // finds no further listed name, and the else branch leaves the loop.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)

                    else -> break
                }
            }

            return GetFollowedLocationsQuery.City(
                name = name ?: missingField(reader, "name"),
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetFollowedLocationsQuery.City,
        ) {
            // Only the field is written here; the enclosing braces come from the obj wrapper the
            // caller uses.
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
        }
    }

    object Data : Adapter<GetFollowedLocationsQuery.Data> {
        val RESPONSE_NAMES = listOf("viewer")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): GetFollowedLocationsQuery.Data {
            var viewer: GetFollowedLocationsQuery.Viewer? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // With nullable, a JSON null viewer is kept as null, which is why the return
                    // below has no missingField check for it.
                    0 -> viewer = Viewer.obj(false).nullable().fromJson(reader, customScalarAdapters)

                    else -> break
                }
            }

            return GetFollowedLocationsQuery.Data(
                viewer = viewer,
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetFollowedLocationsQuery.Data,
        ) {
            writer.name("viewer")
            Viewer.obj(false).nullable().toJson(writer, customScalarAdapters, value.viewer)
        }
    }

    object Edge : Adapter<GetFollowedLocationsQuery.Edge> {
        val RESPONSE_NAMES =
            listOf("node")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): GetFollowedLocationsQuery.Edge {
            var node: GetFollowedLocationsQuery.Node? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) buffers the node object because Node.fromJson rewinds the reader
                    // to read it again for the VenueTileInfo fragment.
                    0 -> node = Node.obj(true).fromJson(reader, customScalarAdapters)

                    else -> break
                }
            }

            // missingField raises an error when node never appeared, so every Edge that is built
            // carries a Node.
            return GetFollowedLocationsQuery.Edge(
                node = node ?: missingField(reader, "node"),
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetFollowedLocationsQuery.Edge,
        ) {
            writer.name("node")
            Node.obj(true).toJson(writer, customScalarAdapters, value.node)
        }
    }

    object FavoriteLocations : Adapter<GetFollowedLocationsQuery.FavoriteLocations> {
        val RESPONSE_NAMES =
            listOf(
                "edges",
                "pageInfo",
            )

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): GetFollowedLocationsQuery.FavoriteLocations {
            var edges: List<GetFollowedLocationsQuery.Edge>? = null
            var pageInfo: GetFollowedLocationsQuery.PageInfoField? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // list runs the Edge adapter on each array element in order. An array of two
                    // node objects gives a two-element list, and an empty array gives an empty
                    // list, which passes the missingField check below.
                    0 -> edges = Edge.obj(false).list().fromJson(reader, customScalarAdapters)

                    // Buffered for the same reason as Node: PageInfo.fromJson rewinds to read the
                    // fields of the PageInfoImpl fragment.
                    1 -> pageInfo = PageInfo.obj(true).fromJson(reader, customScalarAdapters)

                    else -> break
                }
            }

            return GetFollowedLocationsQuery.FavoriteLocations(
                edges = edges ?: missingField(reader, "edges"),
                pageInfo = pageInfo ?: missingField(reader, "pageInfo"),
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetFollowedLocationsQuery.FavoriteLocations,
        ) {
            writer.name("edges")
            Edge.obj(false).list().toJson(writer, customScalarAdapters, value.edges)
            writer.name("pageInfo")
            PageInfo.obj(true).toJson(writer, customScalarAdapters, value.pageInfo)
        }
    }

    object Node : Adapter<GetFollowedLocationsQuery.Node> {
        val RESPONSE_NAMES =
            listOf(
                "__typename",
                "city",
            )

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): GetFollowedLocationsQuery.Node {
            // These two fields are read in the first pass; the fragment adapter reads its own
            // fields from the same object in a second pass after the rewind.
            var typename: String? = null
            var city: GetFollowedLocationsQuery.City? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)

                    1 -> city = City.obj(false).fromJson(reader, customScalarAdapters)

                    else -> break
                }
            }

            // Read the same object again for the fragment's fields
            reader.rewind()
            // Runs on the rewound reader, so it sees every key of the node object again, including
            // keys the loop above already consumed. No missingField check is applied to its result
            // here.
            val venueTileInfo = VenueTileInfoImpl_ResponseAdapter.VenueTileInfo.fromJson(reader, customScalarAdapters)

            return GetFollowedLocationsQuery.Node(
                __typename = typename ?: missingField(reader, "__typename"),
                city = city ?: missingField(reader, "city"),
                venueTileInfo = venueTileInfo,
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetFollowedLocationsQuery.Node,
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("city")
            City.obj(false).toJson(writer, customScalarAdapters, value.city)

            // The fragment's fields are written into the same JSON object after __typename and
            // city, not as a nested object. This matches fromJson, which reads them from one
            // object.
            VenueTileInfoImpl_ResponseAdapter.VenueTileInfo.toJson(writer, customScalarAdapters, value.venueTileInfo)
        }
    }

    object PageInfo : Adapter<GetFollowedLocationsQuery.PageInfoField> {
        val RESPONSE_NAMES =
            listOf(
                "__typename",
            )

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): GetFollowedLocationsQuery.PageInfoField {
            var typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)

                    else -> break
                }
            }

            // Read the same object again for the fragment's fields
            reader.rewind()

            // Second pass over the buffered pageInfo object, in which the fragment adapter picks
            // out its own fields.
            val pageInfo = PageInfoImpl_ResponseAdapter.PageInfo.fromJson(reader, customScalarAdapters)
            return GetFollowedLocationsQuery.PageInfoField(
                __typename = typename ?: missingField(reader, "__typename"),
                pageInfo = pageInfo,
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetFollowedLocationsQuery.PageInfoField,
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            // Adds the fragment's fields flat into the current pageInfo object, after __typename.
            PageInfoImpl_ResponseAdapter.PageInfo.toJson(writer, customScalarAdapters, value.pageInfo)
        }
    }

    object Viewer : Adapter<GetFollowedLocationsQuery.Viewer> {
        val RESPONSE_NAMES =
            listOf("favoriteLocations")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): GetFollowedLocationsQuery.Viewer {
            var favoriteLocations: GetFollowedLocationsQuery.FavoriteLocations? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Not buffered, because FavoriteLocations reads its object once; only its
                    // nested pageInfo and node objects are rewound.
                    0 ->
                        favoriteLocations =
                            FavoriteLocations.obj(false).fromJson(
                                reader,
                                customScalarAdapters,
                            )

                    else -> break
                }
            }

            // A missing favoriteLocations key fails here, even though the enclosing viewer itself
            // may be null.
            return GetFollowedLocationsQuery.Viewer(
                favoriteLocations =
                    favoriteLocations ?: missingField(
                        reader,
                        "favoriteLocations",
                    ),
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetFollowedLocationsQuery.Viewer,
        ) {
            writer.name("favoriteLocations")
            // Writes the nested object, inside which FavoriteLocations emits edges and then
            // pageInfo.
            FavoriteLocations.obj(false).toJson(writer, customScalarAdapters, value.favoriteLocations)
        }
    }
}
