/*
 * Converts the JSON response of GetProfileEventsQuery to and from its Kotlin model objects, one
 * adapter object per nested model type. Reading starts at Data, which goes to Node; a
 * SocialProfile node continues through OnSocialProfile, Events and then Edge, Node1 and PageInfo.
 * Node, Node1 and PageInfo read `__typename` first and then call `reader.rewind()` to read the
 * same object again. They are wrapped with `obj(true)` so that the reader is buffered and the
 * rewind works. Writing walks the same tree and puts the fields of each fragment into the
 * enclosing JSON object.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetProfileEventsQuery
import apollo.fragment.TallaLorInfoImpl_ResponseAdapter
import apollo.fragment.PageInfoImpl_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.possibleTypes
import com.apollographql.apollo.api.missingField

object GetProfileEventsQuery_ResponseAdapter {

  object Data : Adapter<GetProfileEventsQuery.Data> {

    val RESPONSE_NAMES = listOf("node")


    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): GetProfileEventsQuery.Data {

      var node: GetProfileEventsQuery.Node? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The root "node" may be JSON null, so `nullable()` is used, and if the key is absent
          // `node` stays null as well.
          0 -> node = Node.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetProfileEventsQuery.Data(node)
    }



    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetProfileEventsQuery.Data
    ) {
      // `toJson` writes only field names and values; the enclosing `beginObject`/`endObject` comes
      // from the `obj()` wrapper of the caller.
      writer.name("node")
      Node.obj(true).nullable()
        .toJson(writer, customScalarAdapters, value.node)
    }

  }

  /**
   * Reads one element of the `edges` list.
   */
  object Edge : Adapter<GetProfileEventsQuery.Edge> {

    val RESPONSE_NAMES = listOf("node")


    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): GetProfileEventsQuery.Edge {

      var node: GetProfileEventsQuery.Node1? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // `obj(true)` is required here because `Node1.fromJson` rewinds the reader after reading
          // `__typename`.
          0 -> node = Node1.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // `missingField` throws, so an edge object without "node" fails the whole parse instead of
      // producing a null node.
      return GetProfileEventsQuery.Edge(
        node = node ?: missingField(
          reader,
          "node"
        )
      )
    }



    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetProfileEventsQuery.Edge
    ) {
      writer.name("node")
      Node1.obj(true)
        .toJson(writer, customScalarAdapters, value.node)
    }

  }

  /**
   * Holds the paginated events, the page info and the optional total count.
   */
  object Events : Adapter<GetProfileEventsQuery.Events> {

    val RESPONSE_NAMES = listOf(
      "edges",
      "pageInfo",
      "totalCount"
    )


    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): GetProfileEventsQuery.Events {

      var edges: List<GetProfileEventsQuery.Edge>? = null
      var pageInfo: GetProfileEventsQuery.PageInfoHolder? = null
      var totalCount: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each list element goes through `Edge.obj(false)`; the elements are not nullable, and
          // Edge never rewinds, so no buffering is needed.
          0 -> edges = Edge.obj(false).list().fromJson(reader, customScalarAdapters)
          // Buffered because `PageInfo.fromJson` rewinds the reader.
          1 -> pageInfo = PageInfo.obj(true).fromJson(reader, customScalarAdapters)
          // `totalCount` is the only optional field here: if it is absent or JSON null it stays
          // null and no error is raised.
          2 -> totalCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetProfileEventsQuery.Events(
        edges = edges ?: missingField(reader, "edges"),
        pageInfo = pageInfo ?: missingField(reader, "pageInfo"),
        totalCount = totalCount
      )
    }



    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetProfileEventsQuery.Events
    ) {
      writer.name("edges")
      Edge.obj(false).list()
        .toJson(writer, customScalarAdapters, value.edges)

      writer.name("pageInfo")
      PageInfo.obj(true)
        .toJson(writer, customScalarAdapters, value.pageInfo)

      writer.name("totalCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
    }

  }

  /**
   * Reads a polymorphic node whose SocialProfile inline fragment is filled only when the type
   * condition holds.
   */
  object Node : Adapter<GetProfileEventsQuery.Node> {

    val RESPONSE_NAMES = listOf("__typename")


    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): GetProfileEventsQuery.Node {

      var onSocialProfile: GetProfileEventsQuery.OnSocialProfile? = null
      var typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Unlike Node1 and PageInfo, which use `missingField`, a node without `__typename` throws
      // IllegalStateException here.
      typename ?: throw IllegalStateException("__typename was not found")


      // The type condition is checked against the runtime typename. The check also takes the false
      // variables and the deferred fragment identifiers from `customScalarAdapters`.
      if (possibleTypes("SocialProfile").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers)
      ) {

        // The first pass consumed only `__typename`, so the reader goes back to the start of the
        // object before OnSocialProfile reads "events" from it.
        reader.rewind()

        onSocialProfile = OnSocialProfile.fromJson(reader, customScalarAdapters)
      }
      // For any other typename, such as a hypothetical "Group", `onSocialProfile` stays null and
      // only `__typename` is kept.
      return GetProfileEventsQuery.Node(__typename = typename, onSocialProfile = onSocialProfile)
    }



    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetProfileEventsQuery.Node
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Fragment fields are written flat into the same object as `__typename`, not under a nested
      // key, which mirrors how they were read.
      value.onSocialProfile?.let { onSocialProfile ->
        OnSocialProfile.toJson(writer, customScalarAdapters, onSocialProfile)
      }
    }

  }

  /**
   * Reads an event node whose fields come from the TallaLorInfo fragment.
   */
  object Node1 : Adapter<GetProfileEventsQuery.Node1> {

    val RESPONSE_NAMES = listOf("__typename")


    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): GetProfileEventsQuery.Node1 {

      // Peek at the type discriminator and keep going
      var typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The fragment adapter reads the whole object again from the start, including any fields
      // that the loop above skipped.
      reader.rewind()
      val info = TallaLorInfoImpl_ResponseAdapter.TallaLorInfo.fromJson(reader, customScalarAdapters)

      // The `__typename` check runs only after the fragment has been parsed, so a failure inside
      // the fragment surfaces first.
      return GetProfileEventsQuery.Node1(
        __typename = typename ?: missingField(reader, "__typename"),
        tallaLorInfo = info
      )
    }



    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetProfileEventsQuery.Node1
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment writes its fields into the object that was opened by the `obj()` wrapper of
      // the caller, right after `__typename`.
      TallaLorInfoImpl_ResponseAdapter.TallaLorInfo.toJson(writer, customScalarAdapters, value.tallaLorInfo)
    }

  }

  /**
   * Built only by `Node.fromJson` after a rewind, so it reads from the same buffered object as
   * Node.
   */
  object OnSocialProfile : Adapter<GetProfileEventsQuery.OnSocialProfile> {

    val RESPONSE_NAMES = listOf("events")


    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): GetProfileEventsQuery.OnSocialProfile {

      var events: GetProfileEventsQuery.Events? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // "events" is required; if it is absent, `missingField` throws.
          0 -> events = Events.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetProfileEventsQuery.OnSocialProfile(
        events = events ?: missingField(
          reader,
          "events"
        )
      )
    }



    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetProfileEventsQuery.OnSocialProfile
    ) {
      writer.name("events")
      Events.obj(false)
        .toJson(writer, customScalarAdapters, value.events)
    }

  }

  /**
   * Wraps the shared PageInfo fragment together with the `__typename` of the object.
   */
  object PageInfo : Adapter<GetProfileEventsQuery.PageInfoHolder> {

    val RESPONSE_NAMES = listOf("__typename")


    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): GetProfileEventsQuery.PageInfoHolder {

      // Peek at the type discriminator and keep going
      var typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // After this rewind, the PageInfo fragment adapter parses the full object from its first
      // field.
      reader.rewind()
      val pageInfo = PageInfoImpl_ResponseAdapter.PageInfo.fromJson(reader, customScalarAdapters)

      // The holder keeps `__typename` beside the fragment, so `toJson` can write both back into
      // one object.
      return GetProfileEventsQuery.PageInfoHolder(
        __typename = typename ?: missingField(reader, "__typename"),
        pageInfo = pageInfo
      )
    }



    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetProfileEventsQuery.PageInfoHolder
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      PageInfoImpl_ResponseAdapter.PageInfo.toJson(writer, customScalarAdapters, value.pageInfo)
    }

  }

}
