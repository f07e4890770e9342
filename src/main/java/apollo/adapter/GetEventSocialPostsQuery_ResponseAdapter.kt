/*
 * Converts the JSON response of the event social posts query into the `GetEventSocialPostsQuery`
 * data classes and writes those classes back as JSON. Reading starts at `Data` and descends by
 * field: `Data.node` → `Node` → `OnEvent.posts` → `Posts` → one `Edge` per list item → `Node1`,
 * with `PageInfo` alongside the edges. `Node`, `Node1` and `PageInfo` first read `__typename`,
 * then rewind the reader and parse the same object again as a fragment. For that reason their
 * callers wrap them in `obj(true)`, which buffers the object so it can be rewound. The `obj()`
 * wrappers also handle the object braces, so each adapter here only reads or writes field names
 * and values.
 */
package apollo.adapter

import apollo.GetEventSocialPostsQuery
import apollo.fragment.PageInfoImpl_ResponseAdapter.PageInfo as PageInfoAdapter
import apollo.fragment.`SocialPostImpl_ResponseAdapter$SocialPost` as SocialPostAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.possibleTypes
import com.apollographql.apollo.api.missingField


public object GetEventSocialPostsQuery_ResponseAdapter {
  public object Data : Adapter<GetEventSocialPostsQuery.Data> {
    /**
     * The position of each name in this list is the number matched by the `when` in `fromJson`, so
     * the list order and the branches must change together.
     */
    public val RESPONSE_NAMES: List<String> = listOf("node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetEventSocialPostsQuery.Data {
      var _node: GetEventSocialPostsQuery.Node? = null

      // Keys not in `RESPONSE_NAMES` are skipped. The `else` branch ends the loop once
      // `selectName` reports no further listed name.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // `obj(true)` buffers the node object so that `Node` can rewind it. `nullable()` turns a
          // JSON null into a null node.
          0 -> _node = Node.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Unlike the other adapters, an absent `node` gives null here instead of calling
      // `missingField`.
      return GetEventSocialPostsQuery.Data(
        node = _node
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetEventSocialPostsQuery.Data
    ) {
      writer.name("node")
      Node.obj(true).nullable().toJson(writer, customScalarAdapters, value.node)
    }
  }

  public object Node : Adapter<GetEventSocialPostsQuery.Node> {
    /**
     * Only `__typename` is read on the first pass. The `Event` fields are read on a second pass
     * after the rewind below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetEventSocialPostsQuery.Node {
      var _typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The type name decides which fragment applies, so a missing `__typename` fails with an
      // `IllegalStateException`.
      check(_typename != null) { "__typename was not found" }

      var _onEvent: GetEventSocialPostsQuery.OnEvent? = null
      // The `Event` fragment is parsed only when the type name matches `Event` under the current
      // false variables and deferred fragment ids. For any other type, `onEvent` stays null.
      if (possibleTypes("Event").evaluate(customScalarAdapters.falseVariables, _typename, customScalarAdapters.deferredFragmentIdentifiers)) {
        // The rewind returns to the start of the buffered node object, so `OnEvent` reads from the
        // first key again.
        reader.rewind()
        _onEvent = OnEvent.fromJson(reader, customScalarAdapters)
      }
      return GetEventSocialPostsQuery.Node(
        __typename = _typename,
        onEvent = _onEvent
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetEventSocialPostsQuery.Node
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's fields are written into the same object as `__typename`, not nested under a
      // key of their own.
      if (value.onEvent != null) {
        OnEvent.toJson(writer, customScalarAdapters, value.onEvent)
      }
    }
  }

  public object OnEvent : Adapter<GetEventSocialPostsQuery.OnEvent> {
    public val RESPONSE_NAMES: List<String> = listOf("posts")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetEventSocialPostsQuery.OnEvent {
      var _posts: GetEventSocialPostsQuery.Posts? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // This uses plain `obj()` without buffering, because `Posts` never rewinds.
          0 -> _posts = Posts.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // `missingField` throws when `posts` never appeared, so a returned `OnEvent` always has
      // posts.
      return GetEventSocialPostsQuery.OnEvent(
        posts = _posts ?: missingField(reader, "posts")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetEventSocialPostsQuery.OnEvent
    ) {
      writer.name("posts")
      Posts.obj().toJson(writer, customScalarAdapters, value.posts)
    }
  }

  public object Posts : Adapter<GetEventSocialPostsQuery.Posts> {
    public val RESPONSE_NAMES: List<String> = listOf("edges", "pageInfo")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetEventSocialPostsQuery.Posts {
      var _edges: List<GetEventSocialPostsQuery.Edge>? = null
      var _pageInfo: GetEventSocialPostsQuery.PageInfo? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each array element is parsed by `Edge` inside its own object wrapper. Both `edges` and
          // `pageInfo` are required below.
          0 -> _edges = Edge.obj().list().fromJson(reader, customScalarAdapters)
          // This is buffered because `PageInfo` rewinds to reparse the object as the shared
          // page-info fragment.
          1 -> _pageInfo = PageInfo.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetEventSocialPostsQuery.Posts(
        edges = _edges ?: missingField(reader, "edges"),
        pageInfo = _pageInfo ?: missingField(reader, "pageInfo")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetEventSocialPostsQuery.Posts
    ) {
      writer.name("edges")
      Edge.obj().list().toJson(writer, customScalarAdapters, value.edges)

      writer.name("pageInfo")
      PageInfo.obj(true).toJson(writer, customScalarAdapters, value.pageInfo)
    }
  }

  public object Edge : Adapter<GetEventSocialPostsQuery.Edge> {
    public val RESPONSE_NAMES: List<String> = listOf("node")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetEventSocialPostsQuery.Edge {
      var _node: GetEventSocialPostsQuery.Node1? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // This is buffered so that `Node1` can rewind and read the social post fragment from the
          // same object.
          0 -> _node = Node1.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetEventSocialPostsQuery.Edge(
        node = _node ?: missingField(reader, "node")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetEventSocialPostsQuery.Edge
    ) {
      writer.name("node")
      Node1.obj(true).toJson(writer, customScalarAdapters, value.node)
    }
  }

  public object Node1 : Adapter<GetEventSocialPostsQuery.Node1> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetEventSocialPostsQuery.Node1 {
      var _typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every node is reparsed as the social post fragment, with no type check, after `__typename`
      // has been captured.
      reader.rewind()
      val socialPost = SocialPostAdapter.fromJson(reader, customScalarAdapters)
      // `__typename` is checked only after the fragment is parsed, so a fragment error is raised
      // before a missing type name is reported.
      return GetEventSocialPostsQuery.Node1(
        __typename = _typename ?: missingField(reader, "__typename"),
        socialPost = socialPost
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetEventSocialPostsQuery.Node1
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields follow `__typename` in the same JSON object, which mirrors how
      // `fromJson` read them from one object.
      SocialPostAdapter.toJson(writer, customScalarAdapters, value.socialPost)
    }
  }

  public object PageInfo : Adapter<GetEventSocialPostsQuery.PageInfo> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetEventSocialPostsQuery.PageInfo {
      var _typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The rewind lets the page-info fragment adapter see every key of the object, including
      // `__typename`.
      reader.rewind()
      val pageInfo = PageInfoAdapter.fromJson(reader, customScalarAdapters)
      return GetEventSocialPostsQuery.PageInfo(
        __typename = _typename ?: missingField(reader, "__typename"),
        pageInfo = pageInfo
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetEventSocialPostsQuery.PageInfo
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // This is written flat into the same object, like `Node1`, so the output keeps the shape
      // that `fromJson` expects.
      PageInfoAdapter.toJson(writer, customScalarAdapters, value.pageInfo)
    }
  }
}
