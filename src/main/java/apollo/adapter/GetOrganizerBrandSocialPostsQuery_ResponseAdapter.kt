/*
 * Turns the JSON response of the organizer-brand social-posts query into its Kotlin model classes
 * and writes those models back out as JSON. Parsing starts at Data, which reads an optional node.
 * Node checks its __typename, and only when that name is OrganizerBrand does it rewind and read
 * the posts connection through OnOrganizerBrand. Posts then reads a list of edges, each holding a
 * Node1, plus a PageInfo. Node1 and PageInfo read __typename, rewind, and hand the same object to
 * shared fragment adapters, so their wrappers use obj(true) to buffer the object and allow the
 * rewind.
 */
package apollo.adapter

import apollo.GetOrganizerBrandSocialPostsQuery
import apollo.fragment.PageInfoImpl_ResponseAdapter
import apollo.fragment.`SocialPostImpl_ResponseAdapter$SocialPost`
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.possibleTypes
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField


public object GetOrganizerBrandSocialPostsQuery_ResponseAdapter {

  public object Data : Adapter<GetOrganizerBrandSocialPostsQuery.Data> {
    /**
     * Each name's index here is the number matched in the when branch of fromJson, so reordering
     * or inserting names changes which branch handles which field.
     */
    public val RESPONSE_NAMES: List<String> = listOf("node")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): GetOrganizerBrandSocialPostsQuery.Data {
      var node: GetOrganizerBrandSocialPostsQuery.Node? = null
      while (true) {
        // The loop ends on the first selectName result other than 0, and the value last read for
        // node is kept.
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() lets a JSON null become a Kotlin null, and obj(true) buffers the node
          // object so Node can rewind it after reading __typename.
          0 -> node =
            GetOrganizerBrandSocialPostsQuery_ResponseAdapter.Node.obj(true).nullable()
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Unlike the other adapters here, a response without node is not an error: node just stays
      // null.
      return GetOrganizerBrandSocialPostsQuery.Data(
        node = node,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetOrganizerBrandSocialPostsQuery.Data,
    ) {
      // Only the field name is written here; the obj wrapper writes the braces of the node object,
      // and nullable() handles a null value.
      writer.name("node")
      GetOrganizerBrandSocialPostsQuery_ResponseAdapter.Node.obj(true).nullable()
          .toJson(writer, customScalarAdapters, value.node)
    }
  }

  public object Edge : Adapter<GetOrganizerBrandSocialPostsQuery.Edge> {
    public val RESPONSE_NAMES: List<String> = listOf("node")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): GetOrganizerBrandSocialPostsQuery.Edge {
      var node: GetOrganizerBrandSocialPostsQuery.Node1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The edge's node is buffered with obj(true) because Node1 rewinds the reader to parse
          // the SocialPost fragment from the same object.
          0 -> node =
            GetOrganizerBrandSocialPostsQuery_ResponseAdapter.Node1.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetOrganizerBrandSocialPostsQuery.Edge(
        node = node ?: missingField(reader, "node"),
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetOrganizerBrandSocialPostsQuery.Edge,
    ) {
      writer.name("node")
      GetOrganizerBrandSocialPostsQuery_ResponseAdapter.Node1.obj(true).toJson(writer, customScalarAdapters, value.node)
    }
  }

  public object Node : Adapter<GetOrganizerBrandSocialPostsQuery.Node> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): GetOrganizerBrandSocialPostsQuery.Node {
      // Stays null unless the typename condition below holds, so callers see null for any
      // non-OrganizerBrand node.
      var onOrganizerBrand: GetOrganizerBrandSocialPostsQuery.OnOrganizerBrand? = null
      var typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // __typename must come first in the parsing path because it decides whether the inline
      // fragment is read; a missing one throws.
      if (typename == null) throw IllegalStateException("__typename was not found")

      // The OrganizerBrand fields are only read when the typename matches that type
      val condition_OnOrganizerBrand = possibleTypes("OrganizerBrand").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers)
      if (condition_OnOrganizerBrand) {
        // The reader has already moved past __typename, so it is rewound to the object's start
        // before OnOrganizerBrand reads posts from that same object; this only works because Data
        // wrapped Node with obj(true).
        reader.rewind()
        onOrganizerBrand =
            GetOrganizerBrandSocialPostsQuery_ResponseAdapter.OnOrganizerBrand.fromJson(reader, customScalarAdapters)
      }
      return GetOrganizerBrandSocialPostsQuery.Node(
        __typename = typename,
        onOrganizerBrand = onOrganizerBrand,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetOrganizerBrandSocialPostsQuery.Node,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      val onOrganizerBrand = value.onOrganizerBrand
      // The fragment's fields are written into the same JSON object after __typename, giving a
      // flat object rather than a nested one.
      if (onOrganizerBrand != null) {
        GetOrganizerBrandSocialPostsQuery_ResponseAdapter.OnOrganizerBrand.toJson(writer, customScalarAdapters, onOrganizerBrand)
      }
    }
  }

  public object Node1 : Adapter<GetOrganizerBrandSocialPostsQuery.Node1> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): GetOrganizerBrandSocialPostsQuery.Node1 {
      var typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding lets the SocialPost fragment adapter read the whole buffered object, including
      // fields the loop above did not match.
      reader.rewind()
      val socialPost = `SocialPostImpl_ResponseAdapter$SocialPost`.fromJson(reader,
          customScalarAdapters)
      return GetOrganizerBrandSocialPostsQuery.Node1(
        __typename = typename ?: missingField(reader, "__typename"),
        socialPost = socialPost,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetOrganizerBrandSocialPostsQuery.Node1,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment adapter writes its fields into the object that was opened for this node, next
      // to __typename.
      `SocialPostImpl_ResponseAdapter$SocialPost`.toJson(writer, customScalarAdapters, value.socialPost)
    }
  }

  public object OnOrganizerBrand : Adapter<GetOrganizerBrandSocialPostsQuery.OnOrganizerBrand> {
    public val RESPONSE_NAMES: List<String> = listOf("posts")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): GetOrganizerBrandSocialPostsQuery.OnOrganizerBrand {
      var posts: GetOrganizerBrandSocialPostsQuery.Posts? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(false) suffices because Posts never rewinds, so its object can be streamed without
          // buffering.
          0 -> posts =
            GetOrganizerBrandSocialPostsQuery_ResponseAdapter.Posts.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetOrganizerBrandSocialPostsQuery.OnOrganizerBrand(
        posts = posts ?: missingField(reader, "posts"),
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetOrganizerBrandSocialPostsQuery.OnOrganizerBrand,
    ) {
      writer.name("posts")
      GetOrganizerBrandSocialPostsQuery_ResponseAdapter.Posts.obj(false).toJson(writer, customScalarAdapters, value.posts)
    }
  }

  public object PageInfo : Adapter<GetOrganizerBrandSocialPostsQuery.PageInfo> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): GetOrganizerBrandSocialPostsQuery.PageInfo {
      var typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Same rewind-and-delegate step as Node1, here handing the object to the shared PageInfo
      // fragment adapter; it relies on Posts reading pageInfo with obj(true).
      reader.rewind()
      val pageInfo = PageInfoImpl_ResponseAdapter.PageInfo.fromJson(reader, customScalarAdapters)
      return GetOrganizerBrandSocialPostsQuery.PageInfo(
        __typename = typename ?: missingField(reader, "__typename"),
        pageInfo = pageInfo,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetOrganizerBrandSocialPostsQuery.PageInfo,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      PageInfoImpl_ResponseAdapter.PageInfo.toJson(writer, customScalarAdapters, value.pageInfo)
    }
  }

  public object Posts : Adapter<GetOrganizerBrandSocialPostsQuery.Posts> {
    /**
     * Index 0 maps to edges and index 1 to pageInfo in the when branches below.
     */
    public val RESPONSE_NAMES: List<String> = listOf(*arrayOf("edges", "pageInfo"))

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): GetOrganizerBrandSocialPostsQuery.Posts {
      var edges: List<GetOrganizerBrandSocialPostsQuery.Edge>? = null
      var pageInfo: GetOrganizerBrandSocialPostsQuery.PageInfo? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads a JSON array and applies the Edge adapter to each element; an empty array
          // gives an empty list, which satisfies the check below.
          0 -> edges =
            GetOrganizerBrandSocialPostsQuery_ResponseAdapter.Edge.obj(false).list().fromJson(reader, customScalarAdapters)
          1 -> pageInfo =
            GetOrganizerBrandSocialPostsQuery_ResponseAdapter.PageInfo.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required, so a response that lacks either edges or pageInfo fails here
      // rather than yielding a partial Posts.
      return GetOrganizerBrandSocialPostsQuery.Posts(
        edges = edges ?: missingField(reader, "edges"),
        pageInfo = pageInfo ?: missingField(reader, "pageInfo"),
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetOrganizerBrandSocialPostsQuery.Posts,
    ) {
      writer.name("edges")
      // Each edge is written as its own object inside a JSON array, mirroring how fromJson reads
      // edges.
      GetOrganizerBrandSocialPostsQuery_ResponseAdapter.Edge.obj(false).list()
          .toJson(writer, customScalarAdapters, value.edges)
      writer.name("pageInfo")
      GetOrganizerBrandSocialPostsQuery_ResponseAdapter.PageInfo.obj(true).toJson(writer,
          customScalarAdapters, value.pageInfo)
    }
  }
}
