/*
 * Converts the JSON response of GetPreferredCitiesQuery to and from its Kotlin model, with one
 * adapter object per level of nesting: Data, then Viewer, PreferredCities, Edge and Node. Reading
 * descends through these adapters in that order, and each one wraps the next with obj() so the
 * nested JSON object is opened and closed around it. Each fromJson gathers fields into local
 * nullable variables and builds the model only after the object has been read, so required fields
 * are checked at the end. Node reads the same JSON object twice, first for __typename and then
 * through the City fragment adapter.
 */
package apollo.adapter

import apollo.GetPreferredCitiesQuery
import apollo.fragment.CityImpl_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.dallaza.android.core.model.id.ID
import com.apollographql.apollo.api.json.JsonWriter
import com.dallaza.android.data.adapters.IDAdapters
import com.apollographql.apollo.api.missingField


object GetPreferredCitiesQuery_ResponseAdapter {
    object Data : Adapter<GetPreferredCitiesQuery.Data> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPreferredCitiesQuery.Data {
            var viewer : GetPreferredCitiesQuery.Viewer2? = null
            while (true) {
                // selectName gives the position of the next field's name in RESPONSE_NAMES, and
                // any result without a branch ends the loop.
                when (reader.selectName(RESPONSE_NAMES)) {
                    // nullable() turns a JSON null into a null viewer. If the key never appears,
                    // viewer also stays null, because Data has no required field.
                    0 -> viewer = Viewer.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetPreferredCitiesQuery.Data(
                viewer = viewer
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPreferredCitiesQuery.Data) {
            writer.name("viewer")
            // The viewer key is always written, and it holds null when value.viewer is null.
            Viewer.obj().nullable().toJson(writer, customScalarAdapters, value.viewer)
        }

        /**
         * The when branches depend on this order: index 0 must stay "viewer".
         */
        val RESPONSE_NAMES = listOf("viewer")

    }

    object Viewer : Adapter<GetPreferredCitiesQuery.Viewer2> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPreferredCitiesQuery.Viewer2 {
            var id : ID? = null
            var preferredCities : GetPreferredCitiesQuery.PreferredCities? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = IDAdapters.fromJson(reader, customScalarAdapters)
                    // preferredCities is not wrapped in nullable(), unlike viewer, so it is read
                    // as an object.
                    1 -> preferredCities = PreferredCities.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // id and preferredCities are both required, so missingField fails for whichever one
            // never appeared instead of building a Viewer2 with a null.
            return GetPreferredCitiesQuery.Viewer2(
                id = id ?: missingField(reader, "id"),
                preferredCities = preferredCities ?: missingField(reader, "preferredCities")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPreferredCitiesQuery.Viewer2) {
            writer.name("id")
            IDAdapters.toJson(writer, customScalarAdapters, value.id)
            writer.name("preferredCities")
            PreferredCities.obj().toJson(writer, customScalarAdapters, value.preferredCities)
        }

        /**
         * Index 0 maps to id and index 1 maps to preferredCities in the when above.
         */
        val RESPONSE_NAMES = listOf("id", "preferredCities")

    }

    object PreferredCities : Adapter<GetPreferredCitiesQuery.PreferredCities> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPreferredCitiesQuery.PreferredCities {
            var edges : kotlin.collections.List<GetPreferredCitiesQuery.CityEdge>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // list() reads a JSON array and applies Edge to each element as an object. An
                    // empty array gives an empty list, which passes the missingField check.
                    0 -> edges = Edge.obj().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetPreferredCitiesQuery.PreferredCities(
                edges = edges ?: missingField(reader, "edges")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPreferredCitiesQuery.PreferredCities) {
            writer.name("edges")
            // Edges are written back as an array in list order.
            Edge.obj().list().toJson(writer, customScalarAdapters, value.edges)
        }

        val RESPONSE_NAMES = listOf("edges")

    }

    object Edge : Adapter<GetPreferredCitiesQuery.CityEdge> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPreferredCitiesQuery.CityEdge {
            var node : GetPreferredCitiesQuery.CityNode? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) buffers the node object, so Node can rewind and read it a second
                    // time.
                    0 -> node = Node.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetPreferredCitiesQuery.CityEdge(
                node = node ?: missingField(reader, "node")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPreferredCitiesQuery.CityEdge) {
            writer.name("node")
            // Writing uses the same buffered wrapper as reading.
            Node.obj(true).toJson(writer, customScalarAdapters, value.node)
        }

        val RESPONSE_NAMES = listOf("node")

    }

    object Node : Adapter<GetPreferredCitiesQuery.CityNode> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPreferredCitiesQuery.CityNode {
            var typename : String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Read the same object again as the City fragment
            reader.rewind()
            // city is parsed from the same node object that was just scanned, so the fragment
            // adapter reads its own fields from the object's start.
            val city = CityImpl_ResponseAdapter.City.fromJson(reader, customScalarAdapters)
            // Only __typename is checked here, because the fragment adapter returns city directly.
            return GetPreferredCitiesQuery.CityNode(
                __typename = typename ?: missingField(reader, "__typename"),
                city = city
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPreferredCitiesQuery.CityNode) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The fragment's fields are written without a name of their own, so they go into the
            // same JSON object right after __typename instead of a nested one.
            CityImpl_ResponseAdapter.City.toJson(writer, customScalarAdapters, value.city)
        }

        /**
         * Only __typename is selected at this level, and the node's other fields are left for the
         * City fragment read that follows the rewind.
         */
        val RESPONSE_NAMES = listOf("__typename")

    }
}
