/*
 * Converts the JSON of a browse-collection fragment to and from its Kotlin model, with one adapter
 * object per nested type. The top-level BrowseCollectionFields adapter reads id, displayName and
 * slug as scalars, hands each element of "assets" to Asset, and hands "events" to Events. Events
 * walks its edges through Edge down to Node, and Asset delegates its "url" object to Url. Each
 * adapter reads or writes only the fields inside an object, and the obj(false) wrapper around a
 * nested adapter supplies that object's begin and end. The adapters keep no per-call state, since
 * RESPONSE_NAMES is their only property.
 */
package apollo.fragment

import apollo.type.adapter.AssetType_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.dallaza.android.core.model.id.ID
import app.graphql.AssetType
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.dallaza.android.data.adapters.IDAdapters
import com.apollographql.apollo.api.missingField


object BrowseCollectionFieldsImpl_ResponseAdapter {

  object Asset : Adapter<apollo.fragment.BrowseCollectionFields.Asset> {

    /**
     * Order matters here: selectName returns a position in this list, and the when branches in
     * fromJson key on those numbers, so adding or reordering a name means renumbering the branches
     * too.
     */
    val RESPONSE_NAMES = listOf("type", "url")

    /**
     * Fields may arrive in any order because each key fills its own local, and the loop stops once
     * selectName yields an index outside the list. If a key repeats, the later value overwrites
     * the earlier one. A key that never appears leaves its local null, so missingField is reached
     * for it.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): apollo.fragment.BrowseCollectionFields.Asset {
      var type: AssetType? = null
      var url: apollo.fragment.BrowseCollectionFields.Url? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> type = AssetType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // Url is an object-valued field, so obj(false) wraps Url's field reader with the begin
          // and end of the nested JSON object.
          1 -> url = Url.obj(false).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return apollo.fragment.BrowseCollectionFields.Asset(
          type = type ?: missingField(reader, "type"),
          url = url ?: missingField(reader, "url")
      )
    }

    /**
     * Names are written in a fixed order, type then url, regardless of the order they were read
     * in. The enclosing object braces come from whatever wraps this adapter.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: apollo.fragment.BrowseCollectionFields.Asset
    ) {
      writer.name("type")
      AssetType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("url")
      Url.obj(false).toJson(writer, customScalarAdapters, value.url)
    }
  }

  object BrowseCollectionFields : Adapter<apollo.fragment.BrowseCollectionFields> {

    val RESPONSE_NAMES = listOf("id", "displayName", "slug", "assets", "events")

    /**
     * Example: {"slug":"s","id":"1","displayName":"D","assets":[],"events":{"edges":[]}} fills
     * slug through branch 2 before id through branch 0. It yields a model with empty assets and
     * edges lists. An empty array still counts as present, so only an absent key leads to
     * missingField.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): apollo.fragment.BrowseCollectionFields {
      var id: ID? = null
      var displayName: String? = null
      var slug: String? = null
      var assets: List<apollo.fragment.BrowseCollectionFields.Asset>? = null
      var events: apollo.fragment.BrowseCollectionFields.Events? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The id goes through IDAdapters rather than StringAdapter, which yields the ID type the
          // model's id field requires.
          0 -> id = IDAdapters.fromJson(reader, customScalarAdapters)
          1 -> displayName = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> slug = StringAdapter.fromJson(reader, customScalarAdapters)
          // list() reads a JSON array and applies the wrapped Asset reader to each element,
          // keeping array order. An empty array gives an empty list.
          3 -> assets =
              Asset.obj(false).list().fromJson(reader, customScalarAdapters)
          // events is a single object, not a list; its edges array is unpacked one level down, in
          // Events.
          4 -> events = Events.obj(false).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return apollo.fragment.BrowseCollectionFields(
          id = id ?: missingField(reader, "id"),
          displayName = displayName ?: missingField(reader, "displayName"),
          slug = slug ?: missingField(reader, "slug"),
          assets = assets ?: missingField(reader, "assets"),
          events = events ?: missingField(reader, "events")
      )
    }

    /**
     * Output order is id, displayName, slug, assets, events, matching RESPONSE_NAMES, whatever
     * order the input used.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: apollo.fragment.BrowseCollectionFields
    ) {
      writer.name("id")
      IDAdapters.toJson(writer, customScalarAdapters, value.id)
      writer.name("displayName")
      StringAdapter.toJson(writer, customScalarAdapters, value.displayName)
      writer.name("slug")
      StringAdapter.toJson(writer, customScalarAdapters, value.slug)
      writer.name("assets")
      Asset.obj(false).list().toJson(
          writer,
          customScalarAdapters,
          value.assets
      )
      writer.name("events")
      Events.obj(false).toJson(writer, customScalarAdapters, value.events)
    }
  }

  object Edge : Adapter<apollo.fragment.BrowseCollectionFields.Edge> {

    val RESPONSE_NAMES = listOf("node")

    /**
     * An edge carries only node, and node is read by Node, which picks out just the id.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): apollo.fragment.BrowseCollectionFields.Edge {
      var node: apollo.fragment.BrowseCollectionFields.Node? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> node = Node.obj(false).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return apollo.fragment.BrowseCollectionFields.Edge(
          node = node ?: missingField(reader, "node")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: apollo.fragment.BrowseCollectionFields.Edge
    ) {
      writer.name("node")
      Node.obj(false).toJson(writer, customScalarAdapters, value.node)
    }
  }

  object Events : Adapter<apollo.fragment.BrowseCollectionFields.Events> {

    val RESPONSE_NAMES = listOf("edges")

    /**
     * A response whose events object lacks "edges" fails here, while "edges": [] produces an
     * Events with an empty list.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): apollo.fragment.BrowseCollectionFields.Events {
      var edges: List<apollo.fragment.BrowseCollectionFields.Edge>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> edges =
              Edge.obj(false).list().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return apollo.fragment.BrowseCollectionFields.Events(
          edges = edges ?: missingField(reader, "edges")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: apollo.fragment.BrowseCollectionFields.Events
    ) {
      writer.name("edges")
      Edge.obj(false).list().toJson(
          writer,
          customScalarAdapters,
          value.edges
      )
    }
  }

  object Node : Adapter<apollo.fragment.BrowseCollectionFields.Node> {

    val RESPONSE_NAMES = listOf("id")

    /**
     * Node holds only the id; any other key in the node object ends the loop rather than filling a
     * field.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): apollo.fragment.BrowseCollectionFields.Node {
      var id: ID? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = IDAdapters.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return apollo.fragment.BrowseCollectionFields.Node(
          id = id ?: missingField(reader, "id")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: apollo.fragment.BrowseCollectionFields.Node
    ) {
      writer.name("id")
      IDAdapters.toJson(writer, customScalarAdapters, value.id)
    }
  }

  object Url : Adapter<apollo.fragment.BrowseCollectionFields.Url> {

    val RESPONSE_NAMES = listOf("url")

    /**
     * Url unwraps one level: the asset's "url" key holds an object, and the string sits under that
     * object's own "url" key.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): apollo.fragment.BrowseCollectionFields.Url {
      var url: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return apollo.fragment.BrowseCollectionFields.Url(
          url = url ?: missingField(reader, "url")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: apollo.fragment.BrowseCollectionFields.Url
    ) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }
}
