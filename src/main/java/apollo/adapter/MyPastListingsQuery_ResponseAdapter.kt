/*
 * Converts the JSON response of MyPastListingsQuery to and from its generated Kotlin classes, one
 * adapter per nesting level. Reading goes Data → Viewer → MyListings → each Edge → Node; the Node
 * then reads the same object a second time through the MyListingItemFields fragment adapter. Each
 * adapter is wrapped with obj() by its parent, so it reads and writes only the fields inside one
 * object. toJson follows the same path and writes the fields in the order fromJson expects them.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.MyPastListingsQuery
import apollo.fragment.`MyListingItemFieldsImpl_ResponseAdapter$MyListingItemFields`
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField

object MyPastListingsQuery_ResponseAdapter {

  object Data : Adapter<MyPastListingsQuery.Data> {
    /**
     * selectName returns the index of a matched name in this list, so 0 stands for "viewer"; every
     * nested adapter relies on the same index mapping.
     */
    val RESPONSE_NAMES: List<String> = listOf("viewer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyPastListingsQuery.Data {
      var viewer: MyPastListingsQuery.Viewer? = null
      // The loop ends as soon as selectName returns anything other than 0.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() lets a JSON null viewer through, so Data is still built with viewer = null.
          0 -> viewer = Viewer.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MyPastListingsQuery.Data(
        viewer = viewer,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MyPastListingsQuery.Data,
    ) {
      writer.name("viewer")
      Viewer.obj().nullable().toJson(writer, customScalarAdapters, value.viewer)
    }
  }

  object Viewer : Adapter<MyPastListingsQuery.Viewer> {
    val RESPONSE_NAMES: List<String> = listOf("myListings")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyPastListingsQuery.Viewer {
      var myListings: MyPastListingsQuery.MyListings? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> myListings = MyListings.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // myListings is required: if the key never appeared, missingField is called instead of
      // building a Viewer with null.
      return MyPastListingsQuery.Viewer(
        myListings = myListings ?: missingField(reader, "myListings"),
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MyPastListingsQuery.Viewer,
    ) {
      writer.name("myListings")
      MyListings.obj().toJson(writer, customScalarAdapters, value.myListings)
    }
  }

  object MyListings : Adapter<MyPastListingsQuery.MyListings> {
    val RESPONSE_NAMES: List<String> = listOf("edges")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyPastListingsQuery.MyListings {
      var edges: List<MyPastListingsQuery.Edge>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads a JSON array and applies the obj() adapter to each element, so two
          // objects in "edges" give a list of two Edge values, and an empty array gives an empty
          // list.
          0 -> edges = Edge.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An empty list passes this check, because it is not null; only an absent "edges" key
      // reaches missingField.
      return MyPastListingsQuery.MyListings(
        edges = edges ?: missingField(reader, "edges"),
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MyPastListingsQuery.MyListings,
    ) {
      writer.name("edges")
      Edge.obj().list().toJson(writer, customScalarAdapters, value.edges)
    }
  }

  object Edge : Adapter<MyPastListingsQuery.Edge> {
    val RESPONSE_NAMES: List<String> = listOf("node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyPastListingsQuery.Edge {
      var node: MyPastListingsQuery.Node? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // buffered, since the node adapter rewinds the reader for its fragment
          0 -> node = Node.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MyPastListingsQuery.Edge(
        node = node ?: missingField(reader, "node"),
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MyPastListingsQuery.Edge,
    ) {
      writer.name("node")
      // Writing also uses obj(true), so Node is written through the same wrapper that reads it.
      Node.obj(true).toJson(writer, customScalarAdapters, value.node)
    }
  }

  object Node : Adapter<MyPastListingsQuery.Node> {
    /**
     * Only "__typename" is matched by name here; the fragment adapter reads the listing fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyPastListingsQuery.Node {
      var typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // the fragment fields are read from the same object again
      reader.rewind()
      // The fragment adapter reads from the object's start again, so its fields are read whether
      // they came before or after __typename in the JSON.
      val myListingItemFields = `MyListingItemFieldsImpl_ResponseAdapter$MyListingItemFields`.fromJson(reader, customScalarAdapters)
      return MyPastListingsQuery.Node(
        __typename = typename ?: missingField(reader, "__typename"),
        myListingItemFields = myListingItemFields
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MyPastListingsQuery.Node,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written right after __typename, in the same object that the
      // obj(true) wrapper in Edge writes.
      `MyListingItemFieldsImpl_ResponseAdapter$MyListingItemFields`.toJson(writer, customScalarAdapters, value.myListingItemFields)
    }
  }
}
