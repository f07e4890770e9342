/*
 * Converts the JSON response of RemovePreferredCityMutation to and from its Kotlin model classes,
 * with one adapter object for each nested selection. Parsing starts at Data, which hands
 * removePreferredCity to RemovePreferredCity. That object splits into Viewer and a list of Error,
 * and Viewer goes down through PreferredCities and Edge to Node, where the City fragment is read.
 * Each fromJson collects fields into nullable locals in whatever order the JSON gives them, then
 * builds the model, failing through missingField when a required field never appeared. Each toJson
 * writes the same fields in RESPONSE_NAMES order, and the obj wrappers open and close the JSON
 * objects.
 */
package apollo

import com.apollographql.apollo.api.missingField
import apollo.RemovePreferredCityMutation
import apollo.fragment.CityImpl_ResponseAdapter
import apollo.type.adapter.PreferredCityErrorCode_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.dallaza.android.core.model.id.ID
import app.graphql.PreferredCityErrorCode
import com.apollographql.apollo.api.json.JsonWriter
import com.dallaza.android.data.adapters.IDAdapters

object RemovePreferredCityMutation_ResponseAdapter {

object Data : Adapter<RemovePreferredCityMutation.Data> {
  /**
   * Order matters here: selectName returns an index into this list, and the when branches below
   * match on that index.
   */
  val RESPONSE_NAMES: List<String> = listOf("removePreferredCity")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemovePreferredCityMutation.Data {
    var _removePreferredCity: RemovePreferredCityMutation.RemovePreferredCity? = null

    // Reads fields until selectName yields an index with no branch; if the JSON repeats a field,
    // the later value overwrites the earlier one.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(false) wraps the nested adapter so that it consumes the surrounding JSON object
        // itself, without buffering it.
        0 -> _removePreferredCity = RemovePreferredCity.obj(false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // An absent removePreferredCity is not accepted: missingField fails the parse instead of
    // returning a partial Data.
    return RemovePreferredCityMutation.Data(
      removePreferredCity = _removePreferredCity ?: missingField(reader, "removePreferredCity")
    )
  }

  /**
   * Writes only the field name and value; the enclosing JSON object is opened and closed by the
   * obj wrapper around this adapter.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: RemovePreferredCityMutation.Data) {
    writer.name("removePreferredCity")
    RemovePreferredCity.obj(false).toJson(writer, customScalarAdapters, value.removePreferredCity)
  }
}

object RemovePreferredCity : Adapter<RemovePreferredCityMutation.RemovePreferredCity> {
  val RESPONSE_NAMES: List<String> = listOf(
    "viewer",
    "errors"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemovePreferredCityMutation.RemovePreferredCity {
    var _viewer: RemovePreferredCityMutation.Viewer? = null
    var _errors: List<RemovePreferredCityMutation.Error>? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _viewer = Viewer.obj(false).fromJson(reader, customScalarAdapters)
        // list() reads a JSON array and applies the Error adapter to each element; an empty array
        // gives an empty list, which counts as present, not missing.
        1 -> _errors = Error.obj(false).list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Both fields are required, so a payload that carries errors but lacks viewer still fails
    // here.
    return RemovePreferredCityMutation.RemovePreferredCity(
      viewer = _viewer ?: missingField(reader, "viewer"),
      errors = _errors ?: missingField(reader, "errors")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: RemovePreferredCityMutation.RemovePreferredCity) {
    writer.name("viewer")
    Viewer.obj(false).toJson(writer, customScalarAdapters, value.viewer)

    writer.name("errors")
    Error.obj(false).list().toJson(writer, customScalarAdapters, value.errors)
  }
}

object Viewer : Adapter<RemovePreferredCityMutation.Viewer> {
  val RESPONSE_NAMES: List<String> = listOf(
    "id",
    "preferredCities"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemovePreferredCityMutation.Viewer {
    var _id: ID? = null
    var _preferredCities: RemovePreferredCityMutation.PreferredCities? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // IDAdapters converts the id between its JSON form and the ID type, used in both
        // directions.
        0 -> _id = IDAdapters.fromJson(reader, customScalarAdapters)
        1 -> _preferredCities = PreferredCities.obj(false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return RemovePreferredCityMutation.Viewer(
      id = _id ?: missingField(reader, "id"),
      preferredCities = _preferredCities ?: missingField(reader, "preferredCities")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: RemovePreferredCityMutation.Viewer) {
    writer.name("id")
    IDAdapters.toJson(writer, customScalarAdapters, value.id)

    writer.name("preferredCities")
    PreferredCities.obj(false).toJson(writer, customScalarAdapters, value.preferredCities)
  }
}

object PreferredCities : Adapter<RemovePreferredCityMutation.PreferredCities> {
  val RESPONSE_NAMES: List<String> = listOf("edges")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemovePreferredCityMutation.PreferredCities {
    var _edges: List<RemovePreferredCityMutation.Edge>? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Each element of the edges array is parsed as its own object through the Edge adapter.
        0 -> _edges = Edge.obj(false).list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return RemovePreferredCityMutation.PreferredCities(
      edges = _edges ?: missingField(reader, "edges")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: RemovePreferredCityMutation.PreferredCities) {
    writer.name("edges")
    Edge.obj(false).list().toJson(writer, customScalarAdapters, value.edges)
  }
}

object Edge : Adapter<RemovePreferredCityMutation.Edge> {
  val RESPONSE_NAMES: List<String> = listOf("node")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemovePreferredCityMutation.Edge {
    var _node: RemovePreferredCityMutation.Node? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(true) buffers the node object in memory, which lets Node.fromJson rewind and read it
        // a second time; an unbuffered reader cannot be rewound.
        0 -> _node = Node.obj(true).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return RemovePreferredCityMutation.Edge(
      node = _node ?: missingField(reader, "node")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: RemovePreferredCityMutation.Edge) {
    writer.name("node")
    // The same buffered wrapper is used on write, so the node object is emitted with the same
    // shape it is read with.
    Node.obj(true).toJson(writer, customScalarAdapters, value.node)
  }
}

object Node : Adapter<RemovePreferredCityMutation.Node> {
  /**
   * Only __typename is picked out in the first pass; the City fragment fields come from the second
   * pass after the rewind.
   */
  val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemovePreferredCityMutation.Node {
    var __typename: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Read the same object again for the City fragment fields
    reader.rewind()
    // After the rewind, the City adapter reads the node object again from its first field, so it
    // sees every key the first pass saw.
    val city = CityImpl_ResponseAdapter.City.fromJson(reader, customScalarAdapters)
    // __typename is checked only after the fragment read, so a node without it still goes through
    // the City adapter before missingField fails the parse.
    return RemovePreferredCityMutation.Node(
      __typename = __typename ?: missingField(reader, "__typename"), 
      city = city
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: RemovePreferredCityMutation.Node) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    // No name is written before this call, so the fragment's fields go straight into the current
    // node object, next to __typename.
    CityImpl_ResponseAdapter.City.toJson(writer, customScalarAdapters, value.city)
  }
}

object Error : Adapter<RemovePreferredCityMutation.Error> {
  val RESPONSE_NAMES: List<String> = listOf(
    "code",
    "message"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemovePreferredCityMutation.Error {
    var _code: PreferredCityErrorCode? = null
    var _message: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The generated enum adapter converts between the JSON value and PreferredCityErrorCode.
        0 -> _code = PreferredCityErrorCode_ResponseAdapter.fromJson(reader, customScalarAdapters)
        1 -> _message = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Every error entry needs both code and message; one incomplete entry fails the whole list,
    // and with it the whole response.
    return RemovePreferredCityMutation.Error(
      code = _code ?: missingField(reader, "code"), 
      message = _message ?: missingField(reader, "message")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: RemovePreferredCityMutation.Error) {
    writer.name("code")
    PreferredCityErrorCode_ResponseAdapter.toJson(writer, customScalarAdapters, value.code)

    writer.name("message")
    StringAdapter.toJson(writer, customScalarAdapters, value.message)
  }
}
}
