/*
 * Converts the JSON response of GetEventTagsFromListingQuery to and from its Kotlin model classes,
 * with one adapter object for each nested type. Reading starts at Data and goes down through
 * listing, event, tags, edges and node. Each adapter passes its single field to the next adapter
 * through obj(). At the bottom, Node gives the same JSON object to the ThemingTag fragment
 * adapter. Writing follows the same path, and the adapters keep no mutable state between calls.
 */
package apollo.adapter

import apollo.GetEventTagsFromListingQuery
import apollo.fragment.ThemingTagImpl_ResponseAdapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

object GetEventTagsFromListingQuery_ResponseAdapter {
  object Data : Adapter<GetEventTagsFromListingQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("listing")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetEventTagsFromListingQuery.Data {
      var _listing: GetEventTagsFromListingQuery.Listing? = null
      // Reads the object's keys. Any selectName result other than 0 ends the loop, so only the
      // "listing" key is read into _listing.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Listing is the only field wrapped in nullable(), so a null listing in the JSON gives a
          // Data with listing == null instead of a failed parse.
          0 -> _listing = Listing.obj(false).nullable().fromJson(reader,
              customScalarAdapters) as GetEventTagsFromListingQuery.Listing?
          else -> break
        }
      }
      return GetEventTagsFromListingQuery.Data(
        listing = _listing
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetEventTagsFromListingQuery.Data
    ) {
      writer.name("listing")
      // nullable() writes a JSON null when value.listing is null, so the "listing" key is emitted
      // in both cases.
      Listing.obj(false).nullable().toJson(writer, customScalarAdapters,
          value.listing)
    }
  }

  object Edge : Adapter<GetEventTagsFromListingQuery.Edge> {
    val RESPONSE_NAMES: List<String> = listOf("node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetEventTagsFromListingQuery.Edge {
      var _node: GetEventTagsFromListingQuery.Node? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the node object, so Node.fromJson can call reader.rewind() and read
          // that object a second time.
          0 -> _node = Node.obj(true).fromJson(reader, customScalarAdapters) as
              GetEventTagsFromListingQuery.Node?
          else -> break
        }
      }
      // If the "node" key was never read, _node stays null and the parse fails here instead of
      // building an Edge without a node.
      if (_node == null) {
        missingField(reader, "node")
        throw NullPointerException()
      }
      return GetEventTagsFromListingQuery.Edge(
        node = _node
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetEventTagsFromListingQuery.Edge
    ) {
      writer.name("node")
      Node.obj(true).toJson(writer, customScalarAdapters, value.node)
    }
  }

  object Event : Adapter<GetEventTagsFromListingQuery.Event> {
    val RESPONSE_NAMES: List<String> = listOf("tags")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetEventTagsFromListingQuery.Event {
      var _tags: GetEventTagsFromListingQuery.Tags? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _tags = Tags.obj(false).fromJson(reader, customScalarAdapters) as
              GetEventTagsFromListingQuery.Tags?
          else -> break
        }
      }
      // tags is required like node in Edge, so a missing key stops the whole response parse at
      // this level.
      if (_tags == null) {
        missingField(reader, "tags")
        throw NullPointerException()
      }
      return GetEventTagsFromListingQuery.Event(
        tags = _tags
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetEventTagsFromListingQuery.Event
    ) {
      writer.name("tags")
      Tags.obj(false).toJson(writer, customScalarAdapters, value.tags)
    }
  }

  object Listing : Adapter<GetEventTagsFromListingQuery.Listing> {
    val RESPONSE_NAMES: List<String> = listOf("event")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetEventTagsFromListingQuery.Listing {
      var _event: GetEventTagsFromListingQuery.Event? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _event = Event.obj(false).fromJson(reader, customScalarAdapters) as
              GetEventTagsFromListingQuery.Event?
          else -> break
        }
      }
      // event is required, so a Listing is only built once its event has been decoded.
      if (_event == null) {
        missingField(reader, "event")
        throw NullPointerException()
      }
      return GetEventTagsFromListingQuery.Listing(
        event = _event
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetEventTagsFromListingQuery.Listing
    ) {
      writer.name("event")
      Event.obj(false).toJson(writer, customScalarAdapters, value.event)
    }
  }

  object Node : Adapter<GetEventTagsFromListingQuery.Node> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetEventTagsFromListingQuery.Node {
      var _typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment's fields
      reader.rewind()
      // Because of the rewind, the fragment adapter starts again at the beginning of the object
      // and sees the same keys the loop above read. This depends on Edge reading the node with
      // obj(true).
      val _themingTag = ThemingTagImpl_ResponseAdapter.ThemingTag.fromJson(reader,
          customScalarAdapters)
      // This check runs after the fragment read, so the fragment adapter is called even when
      // __typename is missing and the parse fails only afterwards.
      if (_typename == null) {
        missingField(reader, "__typename")
        throw NullPointerException()
      }
      return GetEventTagsFromListingQuery.Node(
        __typename = _typename,
        themingTag = _themingTag
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetEventTagsFromListingQuery.Node
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment adapter is called directly rather than through obj(), so no nested object is
      // opened. Its fields are written into the same object, after __typename.
      ThemingTagImpl_ResponseAdapter.ThemingTag.toJson(writer, customScalarAdapters,
          value.themingTag)
    }
  }

  object Tags : Adapter<GetEventTagsFromListingQuery.Tags> {
    val RESPONSE_NAMES: List<String> = listOf("edges")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetEventTagsFromListingQuery.Tags {
      var _edges: List<GetEventTagsFromListingQuery.Edge>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads a JSON array and decodes each element with Edge. An empty array gives an
          // empty list, which passes the null check below.
          0 -> _edges =
              Edge.obj(false).list().fromJson(reader, customScalarAdapters)
                  as List<GetEventTagsFromListingQuery.Edge>?
          else -> break
        }
      }
      if (_edges == null) {
        missingField(reader, "edges")
        throw NullPointerException()
      }
      return GetEventTagsFromListingQuery.Tags(
        edges = _edges
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetEventTagsFromListingQuery.Tags
    ) {
      writer.name("edges")
      // Writes value.edges as a JSON array in list order, passing each element through the Edge
      // adapter.
      Edge.obj(false).list().toJson(writer, customScalarAdapters,
          value.edges)
    }
  }
}
