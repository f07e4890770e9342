/*
 * Converts the JSON response of GetUserCalendarQuery to and from its Kotlin data classes, with one
 * adapter object per nested selection. Reading starts at Data and descends through
 * FavoritedEventsFromUser into User and Events, then from Events into PageInfo and a list of Edge
 * objects, each holding a Node. Every fromJson fills nullable locals from the fields it
 * recognises, then builds the result, throwing through missingField for any required field that
 * never arrived. PageInfo and Node read their object twice, first for __typename and then through
 * a fragment adapter, so callers wrap them with obj(true), not obj(false).
 */
package apollo.adapter

import apollo.GetUserCalendarQuery
import apollo.fragment.EventImpl_ResponseAdapter

import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField

object GetUserCalendarQuery_ResponseAdapter {
  object Data : Adapter<GetUserCalendarQuery.Data> {
    /**
     * The position of each name in this list is the index selectName returns, so the branches of
     * the when in fromJson must keep the same order as this list.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "favoritedEventsFromUser")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetUserCalendarQuery.Data {
      var favoritedEventsFromUser: GetUserCalendarQuery.FavoritedEventsFromUser? = null
      // Fields may arrive in any order; the loop keeps reading until selectName gives an index
      // that matches no branch.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> favoritedEventsFromUser = FavoritedEventsFromUser.obj(false).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // missingField returns Nothing, so this elvis either yields a non-null value or throws; a
      // response without favoritedEventsFromUser therefore fails here.
      return GetUserCalendarQuery.Data(
        favoritedEventsFromUser = favoritedEventsFromUser ?: missingField(reader, "favoritedEventsFromUser")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetUserCalendarQuery.Data,
    ) {
      // No beginObject or endObject is written here: the name/value pairs go into an object
      // already opened by the caller, as the obj wrapper does around this adapter.
      writer.name("favoritedEventsFromUser")
      FavoritedEventsFromUser.obj(false).toJson(writer, customScalarAdapters,
          value.favoritedEventsFromUser)
    }
  }

  object FavoritedEventsFromUser : Adapter<GetUserCalendarQuery.FavoritedEventsFromUser> {
    val RESPONSE_NAMES: List<String> = listOf(
        "user",
        "events"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetUserCalendarQuery.FavoritedEventsFromUser {
      var user: GetUserCalendarQuery.User? = null
      var events: GetUserCalendarQuery.Events? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> user = User.obj(false).fromJson(reader, customScalarAdapters)
          1 -> events = Events.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both user and events are required; if either one is absent from the object, construction
      // stops with missingField.
      return GetUserCalendarQuery.FavoritedEventsFromUser(
        user = user ?: missingField(reader, "user"),
        events = events ?: missingField(reader, "events")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetUserCalendarQuery.FavoritedEventsFromUser,
    ) {
      writer.name("user")
      // The order of the toJson calls fixes the key order in the output, which is user and then
      // events whatever order they were read in.
      User.obj(false).toJson(writer, customScalarAdapters, value.user)
      writer.name("events")
      Events.obj(false).toJson(writer, customScalarAdapters, value.events)
    }
  }

  object User : Adapter<GetUserCalendarQuery.User> {
    val RESPONSE_NAMES: List<String> = listOf(
        "name",
        "isViewer"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetUserCalendarQuery.User {
      var name: String? = null
      var isViewer: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> isViewer = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The checks run in order, so a response missing both name and isViewer reports name.
      return GetUserCalendarQuery.User(
        name = name ?: missingField(reader, "name"),
        isViewer = isViewer ?: missingField(reader, "isViewer")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetUserCalendarQuery.User,
    ) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("isViewer")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isViewer)
    }
  }

  object Events : Adapter<GetUserCalendarQuery.Events> {
    val RESPONSE_NAMES: List<String> = listOf(
        "pageInfo",
        "edges"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetUserCalendarQuery.Events {
      var pageInfo: GetUserCalendarQuery.PageInfoSelection? = null
      var edges: List<GetUserCalendarQuery.Edge>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // PageInfo is wrapped with obj(true) because its fromJson calls reader.rewind() to read
          // the same object a second time.
          0 -> pageInfo = PageInfo.obj(true).fromJson(reader, customScalarAdapters)
          // edges is a JSON array of edge objects; an empty array gives an empty list, which is
          // not null and so passes the missingField check below.
          1 -> edges = Edge.obj(false).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetUserCalendarQuery.Events(
        pageInfo = pageInfo ?: missingField(reader, "pageInfo"),
        edges = edges ?: missingField(reader, "edges")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetUserCalendarQuery.Events,
    ) {
      writer.name("pageInfo")
      PageInfo.obj(true).toJson(writer, customScalarAdapters, value.pageInfo)
      writer.name("edges")
      // The list wrapper writes a JSON array and hands each element to Edge inside its own object.
      Edge.obj(false).list().toJson(writer, customScalarAdapters, value.edges)
    }
  }

  object PageInfo : Adapter<GetUserCalendarQuery.PageInfoSelection> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetUserCalendarQuery.PageInfoSelection {
      var typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Only __typename is picked out here; every other key is left for the fragment adapter
          // on the second pass.
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again from the start for the fragment's fields.
      reader.rewind()
      // After the rewind, the fragment adapter reads from the first key of the object, so it sees
      // __typename and the other fields again.
      val pageInfo =
          apollo.fragment.PageInfoImpl_ResponseAdapter.PageInfo.fromJson(reader,
          customScalarAdapters)
      // The typename check runs only after the fragment has been parsed, so a missing __typename
      // is reported after that second read.
      return GetUserCalendarQuery.PageInfoSelection(
        __typename = typename ?: missingField(reader, "__typename"),
        pageInfo = pageInfo
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetUserCalendarQuery.PageInfoSelection,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment writes its fields into the same object right after __typename, so the output
      // stays one flat object, not a nested one.
      apollo.fragment.PageInfoImpl_ResponseAdapter.PageInfo.toJson(writer, customScalarAdapters,
          value.pageInfo)
    }
  }

  object Edge : Adapter<GetUserCalendarQuery.Edge> {
    val RESPONSE_NAMES: List<String> = listOf(
        "node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetUserCalendarQuery.Edge {
      var node: GetUserCalendarQuery.Node? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each node is wrapped with obj(true) because Node.fromJson rewinds the reader; Edge
          // itself uses obj(false) because it reads its fields only once.
          0 -> node = Node.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetUserCalendarQuery.Edge(
        node = node ?: missingField(reader, "node")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetUserCalendarQuery.Edge,
    ) {
      writer.name("node")
      Node.obj(true).toJson(writer, customScalarAdapters, value.node)
    }
  }

  object Node : Adapter<GetUserCalendarQuery.Node> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetUserCalendarQuery.Node {
      var typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again from the start for the fragment's fields.
      reader.rewind()
      // The Event fragment gets the whole node object from its start, including __typename, and
      // builds the event part of the Node.
      val event = EventImpl_ResponseAdapter.Event.fromJson(reader, customScalarAdapters)
      return GetUserCalendarQuery.Node(
        __typename = typename ?: missingField(reader, "__typename"),
        event = event
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetUserCalendarQuery.Node,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // As in PageInfo.toJson, the event fields share the node's object with __typename, so a
      // round trip gives back the same flat shape that fromJson reads.
      apollo.fragment.EventImpl_ResponseAdapter.Event.toJson(writer, customScalarAdapters,
          value.event)
    }
  }
}
