/*
 * Converts the JSON response of an artist social posts query to and from its Kotlin model types,
 * with one adapter object per nested selection. Reading starts in Data at the nullable root node.
 * Node checks __typename and, for an Artist, reads OnArtist, which reads Posts; Posts then reads a
 * list of Edge objects and a PageInfo. Edge nodes and the page info each read __typename, then
 * rewind so an adapter from apollo.fragment can read the same object. Each fromJson loops on
 * selectName and builds its model at the end. Each toJson writes the same names in a fixed order.
 */
package apollo.adapter

import apollo.GetArtistSocialPostsQuery
import apollo.fragment.PageInfoImpl_ResponseAdapter
import apollo.fragment.`SocialPostImpl_ResponseAdapter$SocialPost`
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


object GetArtistSocialPostsQuery_ResponseAdapter {
  object Data : Adapter<GetArtistSocialPostsQuery.Data> {
    /**
     * The position of each name in this list is the index selectName returns, so it must match the
     * branch numbers in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetArtistSocialPostsQuery.Data {
      var node: GetArtistSocialPostsQuery.Node? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Wrapped with nullable, so a JSON null yields a null node; obj(true) buffers the
          // object, which Node needs for its rewind.
          0 -> node = Node.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // No missingField check here: if "node" never appears, Data is built with a null node rather
      // than failing.
      return GetArtistSocialPostsQuery.Data(node)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetArtistSocialPostsQuery.Data
    ) {
      writer.name("node")
      Node.obj(true).nullable().toJson(writer, customScalarAdapters, value.node)
    }
  }

  object Edge : Adapter<GetArtistSocialPostsQuery.Edge> {
    val RESPONSE_NAMES: List<String> = listOf("node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetArtistSocialPostsQuery.Edge {
      var node: GetArtistSocialPostsQuery.PostNode? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Buffered with obj(true) because Node1 rewinds the reader to hand the object to the
          // fragment adapter.
          0 -> node = Node1.obj(true).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // A missing node ends the parse through missingField, unlike the nullable root node in Data.
      return GetArtistSocialPostsQuery.Edge(
          node = node ?: missingField(reader, "node")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetArtistSocialPostsQuery.Edge
    ) {
      writer.name("node")
      Node1.obj(true).toJson(writer,
          customScalarAdapters, value.node)
    }
  }

  object Node : Adapter<GetArtistSocialPostsQuery.Node> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetArtistSocialPostsQuery.Node {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing __typename throws IllegalStateException, because the type condition below cannot
      // be evaluated without it.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }

      val typename = __typename
      // The Artist fragment is read from the same object again only when the typename matches
      val onArtist = if (possibleTypes("Artist").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers)
      ) {
        // Rewinding lets OnArtist read "posts" from the start of the object already scanned for
        // __typename. For example, a typename of "Artist" gives a filled onArtist, while any other
        // typename gives null.
        reader.rewind()
        OnArtist.fromJson(reader, customScalarAdapters)
      } else null
      return GetArtistSocialPostsQuery.Node(
          __typename = typename,
          onArtist = onArtist
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetArtistSocialPostsQuery.Node
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // For a non-artist node, onArtist is null, so only __typename is written.
      value.onArtist?.let { OnArtist.toJson(writer, customScalarAdapters, it) }
    }
  }

  object Node1 : Adapter<GetArtistSocialPostsQuery.PostNode> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetArtistSocialPostsQuery.PostNode {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The fragment fields are read from the start of the same object
      reader.rewind()
      // The fragment adapter reads its own selection from the rewound object, so fields outside
      // RESPONSE_NAMES above still reach the model. The __typename null check runs only after this
      // read.
      val socialPost =
          `SocialPostImpl_ResponseAdapter$SocialPost`.fromJson(reader, customScalarAdapters)
      return GetArtistSocialPostsQuery.PostNode(
          __typename = __typename ?: missingField(reader, "__typename"),
          socialPost = socialPost
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetArtistSocialPostsQuery.PostNode
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written into the same JSON object, directly after __typename.
      `SocialPostImpl_ResponseAdapter$SocialPost`.toJson(writer, customScalarAdapters,
          value.socialPost)
    }
  }

  object OnArtist : Adapter<GetArtistSocialPostsQuery.OnArtist> {
    val RESPONSE_NAMES: List<String> = listOf("posts")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetArtistSocialPostsQuery.OnArtist {
      var posts: GetArtistSocialPostsQuery.Posts? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Unbuffered because Posts reads its fields in a single pass and never rewinds.
          0 -> posts = Posts.obj(false).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // A response without "posts" fails here, even though the enclosing Node was matched as an
      // Artist.
      return GetArtistSocialPostsQuery.OnArtist(
          posts = posts ?: missingField(reader, "posts")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetArtistSocialPostsQuery.OnArtist
    ) {
      writer.name("posts")
      Posts.obj(false).toJson(writer,
          customScalarAdapters, value.posts)
    }
  }

  object PageInfo : Adapter<GetArtistSocialPostsQuery.PostsPage> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetArtistSocialPostsQuery.PostsPage {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The fragment fields are read from the start of the same object
      reader.rewind()
      // Same rewind pattern as Node1: the page info fragment reads all of its fields from the
      // start of this object.
      val pageInfo = PageInfoImpl_ResponseAdapter.PageInfo.fromJson(reader, customScalarAdapters)
      return GetArtistSocialPostsQuery.PostsPage(
          __typename = __typename ?: missingField(reader, "__typename"),
          pageInfo = pageInfo
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetArtistSocialPostsQuery.PostsPage
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      PageInfoImpl_ResponseAdapter.PageInfo.toJson(writer, customScalarAdapters, value.pageInfo)
    }
  }

  object Posts : Adapter<GetArtistSocialPostsQuery.Posts> {
    /**
     * Index 0 is edges and index 1 is pageInfo; the branches in fromJson rely on this order.
     */
    val RESPONSE_NAMES: List<String> = listOf("edges", "pageInfo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetArtistSocialPostsQuery.Posts {
      var edges: List<GetArtistSocialPostsQuery.Edge>? = null
      var pageInfo: GetArtistSocialPostsQuery.PostsPage? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each list element is read by Edge as an unbuffered object; an empty JSON array gives
          // an empty list, not a missing field.
          0 -> edges = Edge.obj(false).list().fromJson(reader,
              customScalarAdapters)
          // Buffered because PageInfo rewinds before delegating to the fragment adapter.
          1 -> pageInfo = PageInfo.obj(true).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required: if either name never appears in the object, missingField is
      // called for it.
      return GetArtistSocialPostsQuery.Posts(
          edges = edges ?: missingField(reader, "edges"),
          pageInfo = pageInfo ?: missingField(reader, "pageInfo")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetArtistSocialPostsQuery.Posts
    ) {
      writer.name("edges")
      // The list is passed through filterNotNull before each element is written by Edge.
      Edge.obj(false).list().toJson(writer,
          customScalarAdapters, value.edges.filterNotNull())
      writer.name("pageInfo")
      // Written after edges, mirroring the order of RESPONSE_NAMES.
      PageInfo.obj(true).toJson(writer,
          customScalarAdapters, value.pageInfo)
    }
  }
}
