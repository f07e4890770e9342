/*
 * Converts the response of the AddPreferredCity mutation between JSON and its Kotlin model
 * classes, in both directions, with one adapter object for each nested type. Decoding starts at
 * Data and goes down through AddPreferredCity, Viewer, PreferredCities, Edge and Node, and each
 * level hands the inner object to the next adapter. Each fromJson keeps a nullable local for every
 * field, fills it while selectName matches names, and then builds the model, failing through
 * missingField for any field that never appeared. Each toJson writes the same fields back in a
 * fixed order.
 */
package apollo.adapter

import app.graphql.PreferredCityErrorCode
import com.apollographql.apollo.api.json.JsonWriter
import apollo.AddPreferredCityMutation
import apollo.fragment.CityImpl_ResponseAdapter
import apollo.type.adapter.PreferredCityErrorCode_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.data.adapters.IDAdapters
import com.apollographql.apollo.api.missingField


object AddPreferredCityMutation_ResponseAdapter {

    object AddPreferredCity : Adapter<AddPreferredCityMutation.AddPreferredCity> {
        /**
         * The position of each name is the index selectName returns, so this order must match the
         * when branches: for a key "errors", selectName gives 1, and the second branch reads it.
         */
        val RESPONSE_NAMES = listOf(
                "viewer",
                "errors"
        )

        /**
         * Fields may come in either order because each match is routed by its index, and the loop
         * stops at the first result that matches no branch.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddPreferredCityMutation.AddPreferredCity {
            var viewer: AddPreferredCityMutation.Viewer? = null
            var errors: List<AddPreferredCityMutation.Error>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> viewer = Viewer.obj(false).fromJson(reader, customScalarAdapters)
                    // Each list element is read as a separate object through the Error adapter,
                    // and obj(false) opens and closes each object without buffering it.
                    1 -> errors = Error.obj(false).list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A field that was absent stays null, and the elvis operator sends it to missingField,
            // so decoding fails instead of building a partial model.
            return AddPreferredCityMutation.AddPreferredCity(
                    viewer = viewer ?: missingField(reader, "viewer"),
                    errors = errors ?: missingField(reader, "errors")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddPreferredCityMutation.AddPreferredCity) {
            writer.name("viewer")
            Viewer.obj(false).toJson(writer, customScalarAdapters, value.viewer)
            writer.name("errors")
            // Null elements are dropped before writing, so only non-null errors reach the output.
            Error.obj(false).list().toJson(writer, customScalarAdapters, value.errors.filterNotNull())
        }


    }

    /**
     * Root adapter for the response data, which holds the single addPreferredCity field that
     * everything else in the file decodes.
     */
    object Data : Adapter<AddPreferredCityMutation.Data> {
        val RESPONSE_NAMES = listOf("addPreferredCity")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddPreferredCityMutation.Data {
            var addPreferredCity: AddPreferredCityMutation.AddPreferredCity? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> addPreferredCity = AddPreferredCity.obj(false).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return AddPreferredCityMutation.Data(
                    addPreferredCity = addPreferredCity ?: missingField(reader, "addPreferredCity")

            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddPreferredCityMutation.Data) {
            writer.name("addPreferredCity")
            // Writes the nested object under its key, with obj(false) providing the object's
            // braces around the fields AddPreferredCity writes.
            AddPreferredCity.obj(false).toJson(writer, customScalarAdapters, value.addPreferredCity)
        }


    }

    object Edge : Adapter<AddPreferredCityMutation.Edge> {
        val RESPONSE_NAMES = listOf("node")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddPreferredCityMutation.Edge {
            var node: AddPreferredCityMutation.Node? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) buffers the node object, which Node.fromJson needs because it
                    // rewinds the reader and reads the same object a second time.
                    0 -> node = Node.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return AddPreferredCityMutation.Edge(
                    node = node ?: missingField(reader, "node")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddPreferredCityMutation.Edge) {
            writer.name("node")
            Node.obj(true).toJson(writer, customScalarAdapters, value.node)
        }


    }

    /**
     * The code is decoded by the enum adapter and the message as a plain string, and both are
     * required by the missingField checks.
     */
    object Error : Adapter<AddPreferredCityMutation.Error> {
        val RESPONSE_NAMES = listOf("code", "message")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddPreferredCityMutation.Error {
            var code: PreferredCityErrorCode? = null
            var message: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> code = PreferredCityErrorCode_ResponseAdapter.fromJson(reader, customScalarAdapters)
                    1 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return AddPreferredCityMutation.Error(
                    code = code ?: missingField(reader, "code"),
                    message = message ?: missingField(reader, "message")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddPreferredCityMutation.Error) {
            writer.name("code")
            PreferredCityErrorCode_ResponseAdapter.toJson(writer, customScalarAdapters, value.code)
            writer.name("message")
            StringAdapter.toJson(writer, customScalarAdapters, value.message)
        }


    }

    object Node : Adapter<AddPreferredCityMutation.Node> {
        val RESPONSE_NAMES = listOf("__typename")

        /**
         * Decoding happens in two passes over one buffered object: the first pass takes only
         * __typename, and the second gives the whole object to the City fragment adapter.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddPreferredCityMutation.Node {
            var typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Read the same object again for the City fragment fields
            reader.rewind()
            // After the rewind, the fragment adapter starts again from the first field, so it sees
            // every field of the node, including the ones the first pass went past.
            val city = CityImpl_ResponseAdapter.City.fromJson(reader, customScalarAdapters)
            return AddPreferredCityMutation.Node(
                    __typename = typename ?: missingField(reader, "__typename"),
                    city = city
            )
        }

        /**
         * No name is written before the fragment fields, so the City fields go into the same
         * object as __typename and are not nested under a key.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddPreferredCityMutation.Node) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            CityImpl_ResponseAdapter.City.toJson(writer, customScalarAdapters, value.city)

        }


    }

    object PreferredCities : Adapter<AddPreferredCityMutation.PreferredCities> {
        val RESPONSE_NAMES = listOf("edges")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddPreferredCityMutation.PreferredCities {
            var edges: List<AddPreferredCityMutation.Edge>? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Every edge in the array is decoded by Edge with obj(false), while each edge
                    // then buffers its own node.
                    0 -> edges = Edge.obj(false).list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return AddPreferredCityMutation.PreferredCities(
                    edges = edges ?: missingField(reader, "edges")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddPreferredCityMutation.PreferredCities) {
            writer.name("edges")
            // Edges are written in list order, so a decode followed by an encode keeps the same
            // order of cities.
            Edge.obj(false).list().toJson(writer, customScalarAdapters, value.edges)
        }


    }

    object Viewer : Adapter<AddPreferredCityMutation.Viewer> {
        val RESPONSE_NAMES = listOf(
                "id",
                "preferredCities"
        )

        /**
         * A JSON object such as {"id": "1", "preferredCities": {"edges": []}} sets both locals,
         * and an empty edges array is accepted because it decodes to an empty list and not to
         * null.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddPreferredCityMutation.Viewer {
            var id: ID? = null
            var preferredCities: AddPreferredCityMutation.PreferredCities? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The id goes through IDAdapters, so the field holds an ID rather than a plain
                    // String.
                    0 -> id = IDAdapters.fromJson(reader, customScalarAdapters)
                    1 -> preferredCities = PreferredCities.obj(false).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return AddPreferredCityMutation.Viewer(
                    id = id ?: missingField(reader, "id"),
                    preferredCities = preferredCities ?: missingField(reader, "preferredCities")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddPreferredCityMutation.Viewer) {
            writer.name("id")
            // The id goes back through IDAdapters, the same adapter that decoded it, so the JSON
            // value and the ID type stay matched in both directions.
            IDAdapters.toJson(writer, customScalarAdapters, value.id)
            writer.name("preferredCities")
            PreferredCities.obj(false).toJson(writer, customScalarAdapters, value.preferredCities)
        }


    }
}
