/*
 * Converts the JSON response of the my-listings query to and from Kotlin model objects, with one
 * adapter object per nesting level. Data holds an optional viewer; Viewer reads two required
 * connections, each a list of edges; current-listing edges lead to Node, which combines __typename
 * with fragment fields, and past-listing edges lead through Node1 to an Event that carries only an
 * id. Each fromJson reads names through selectName into nullable locals, leaves the loop on any
 * result that is not a listed index, and then checks required fields. Each toJson writes the same
 * names in a fixed order.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.MyListingsQuery
import apollo.fragment.`MyListingItemFieldsImpl_ResponseAdapter$MyListingItemFields`
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.data.adapters.IDAdapters
import com.apollographql.apollo.api.missingField


@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveEmptyParenthesesFromAnnotationEntry", "LocalVariableName", "RemoveRedundantQualifierName",
    "PropertyName", "EnumEntryName", "ClassName", "FunctionName", "RedundantVisibilityModifier",
    "UNUSED_PARAMETER", "MemberVisibilityCanBePrivate", "UNUSED_VARIABLE")
object MyListingsQuery_ResponseAdapter {
  object Data : Adapter<MyListingsQuery.Data> {
    /**
     * Each index that selectName returns points into this list, so the order here must match the
     * `0 ->` branch below.
     */
    val RESPONSE_NAMES: List<String> = listOf("viewer")

    override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): MyListingsQuery.Data {
      var viewer_: MyListingsQuery.Viewer2? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The nullable wrapper lets a JSON null or a missing viewer produce Data with viewer =
          // null instead of an error.
          0 -> viewer_ = Viewer.obj(false).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return MyListingsQuery.Data(
        viewer = viewer_
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: MyListingsQuery.Data) {
      writer.name("viewer")
      Viewer.obj(false).nullable().toJson(writer, customScalarAdapters, value.viewer)
    }
  }

  object Viewer : Adapter<MyListingsQuery.Viewer2> {
    /**
     * Index 0 is myListings and index 1 is pastListings; reordering this list without swapping the
     * when branches would send each connection to the wrong adapter.
     */
    val RESPONSE_NAMES: List<String> = listOf("myListings", "pastListings")

    override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): MyListingsQuery.Viewer2 {
      var myListings: MyListingsQuery.MyListingsConnection? = null
      var pastListings: MyListingsQuery.PastListingsConnection? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> myListings = MyListings.obj(false).fromJson(reader,
              customScalarAdapters)
          1 -> pastListings = PastListings.obj(false).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // A required connection that is absent after the loop ends in missingField (followed by the
      // throw), so no partial Viewer2 is built. Both connections are checked in declaration order,
      // so a response missing both reports myListings.
      if (myListings == null) {
        missingField(reader, "myListings")
        throw NullPointerException()
      }
      if (pastListings == null) {
        missingField(reader, "pastListings")
        throw NullPointerException()
      }
      return MyListingsQuery.Viewer2(
        myListings = myListings,
        pastListings = pastListings
      )
    }

    /**
     * Writes the connections in the same order as RESPONSE_NAMES; reading does not depend on that
     * order, because each name is matched by selectName.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: MyListingsQuery.Viewer2) {
      writer.name("myListings")
      MyListings.obj(false).toJson(writer, customScalarAdapters, value.myListings)
      writer.name("pastListings")
      PastListings.obj(false).toJson(writer, customScalarAdapters,
          value.pastListings)
    }
  }

  object MyListings : Adapter<MyListingsQuery.MyListingsConnection> {
    val RESPONSE_NAMES: List<String> = listOf("edges")

    override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): MyListingsQuery.MyListingsConnection {
      var edges: List<MyListingsQuery.Edge>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads a JSON array and applies the edge adapter to each element; an empty array
          // gives an empty list and passes the null check.
          0 -> edges = Edge.obj(false).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (edges == null) {
        missingField(reader, "edges")
        throw NullPointerException()
      }
      return MyListingsQuery.MyListingsConnection(
        edges = edges
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: MyListingsQuery.MyListingsConnection) {
      writer.name("edges")
      Edge.obj(false).list().toJson(writer, customScalarAdapters, value.edges)
    }
  }

  object Edge : Adapter<MyListingsQuery.Edge> {
    val RESPONSE_NAMES: List<String> = listOf("node")

    override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): MyListingsQuery.Edge {
      var node: MyListingsQuery.ListingNode? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // This is the only nested adapter here built with obj(true), because Node.fromJson
          // rewinds the reader to read the same object twice; obj(false) would not let the reader
          // go back.
          0 -> node = Node.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (node == null) {
        missingField(reader, "node")
        throw NullPointerException()
      }
      return MyListingsQuery.Edge(
        node = node
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: MyListingsQuery.Edge) {
      writer.name("node")
      Node.obj(true).toJson(writer, customScalarAdapters, value.node)
    }
  }

  object Node : Adapter<MyListingsQuery.ListingNode> {
    /**
     * Only __typename is matched in the first pass; every other field of the listing object is
     * left for the fragment adapter after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): MyListingsQuery.ListingNode {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Returns the reader to the start of the buffered node object, so the fragment adapter sees
      // every field, including __typename, from the beginning.
      reader.rewind()
      // The fragment fields are read from the whole object; if the fragment adapter throws, that
      // error surfaces before the __typename check below.
      val listingItemFields =
          `MyListingItemFieldsImpl_ResponseAdapter$MyListingItemFields`.fromJson(reader,
          customScalarAdapters)
      // This check comes after the fragment read. For example, an object without __typename is
      // still fully read by the fragment adapter before missingField reports "__typename".
      if (__typename == null) {
        missingField(reader, "__typename")
        throw NullPointerException()
      }
      return MyListingsQuery.ListingNode(
        __typename = __typename,
        myListingItemFields = listingItemFields
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: MyListingsQuery.ListingNode) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment adapter writes its fields directly after __typename with no enclosing name,
      // so they end up in the same JSON object as __typename.
      `MyListingItemFieldsImpl_ResponseAdapter$MyListingItemFields`.toJson(writer,
          customScalarAdapters, value.myListingItemFields)
    }
  }

  object PastListings : Adapter<MyListingsQuery.PastListingsConnection> {
    val RESPONSE_NAMES: List<String> = listOf("edges")

    override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): MyListingsQuery.PastListingsConnection {
      var edges: List<MyListingsQuery.PastListingsEdge>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Uses Edge1 rather than Edge because past-listing edges hold EventNode values, not
          // ListingNode values.
          0 -> edges = Edge1.obj(false).list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      if (edges == null) {
        missingField(reader, "edges")
        throw NullPointerException()
      }
      return MyListingsQuery.PastListingsConnection(
        edges = edges
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: MyListingsQuery.PastListingsConnection) {
      writer.name("edges")
      Edge1.obj(false).list().toJson(writer, customScalarAdapters,
          value.edges)
    }
  }

  object Edge1 : Adapter<MyListingsQuery.PastListingsEdge> {
    val RESPONSE_NAMES: List<String> = listOf("node")

    override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): MyListingsQuery.PastListingsEdge {
      var node: MyListingsQuery.EventNode? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Unlike Node, Node1 reads its fields in one pass without a rewind, so obj(false) is
          // enough here.
          0 -> node = Node1.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (node == null) {
        missingField(reader, "node")
        throw NullPointerException()
      }
      return MyListingsQuery.PastListingsEdge(
        node = node
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: MyListingsQuery.PastListingsEdge) {
      writer.name("node")
      Node1.obj(false).toJson(writer, customScalarAdapters, value.node)
    }
  }

  object Node1 : Adapter<MyListingsQuery.EventNode> {
    val RESPONSE_NAMES: List<String> = listOf("event")

    override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): MyListingsQuery.EventNode {
      var event: MyListingsQuery.Event2? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The nested event object is required; an absent event fails below through missingField.
          0 -> event = Event.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (event == null) {
        missingField(reader, "event")
        throw NullPointerException()
      }
      return MyListingsQuery.EventNode(
        event = event
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: MyListingsQuery.EventNode) {
      writer.name("event")
      Event.obj(false).toJson(writer, customScalarAdapters, value.event)
    }
  }

  object Event : Adapter<MyListingsQuery.Event2> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): MyListingsQuery.Event2 {
      var eventId: ID? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The "id" value goes through IDAdapters into the ID type instead of staying a plain
          // string.
          0 -> eventId = IDAdapters.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The JSON key is "id" even though the local is named eventId, so the error names the field
      // as it appears in the response.
      if (eventId == null) {
        missingField(reader, "id")
        throw NullPointerException()
      }
      return MyListingsQuery.Event2(
        id = eventId
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: MyListingsQuery.Event2) {
      writer.name("id")
      // Writing goes through the same IDAdapters as reading, so an ID read from a response and
      // written back uses the same conversion both ways.
      IDAdapters.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
