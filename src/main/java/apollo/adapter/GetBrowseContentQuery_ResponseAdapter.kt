/*
 * Converts the JSON response of the browse-content query to and from its GetBrowseContentQuery
 * model, one adapter object per nested selection. Reading starts at Data, which reads "browse".
 * Browse reads three connections, each connection reads a list of edges, and each edge reads a
 * node. Each node adapter reads "__typename", rewinds the same JSON object and passes it whole to
 * a fragment adapter defined elsewhere. Writing follows the same tree in a fixed field order, and
 * each node writes its fragment's fields into the object that holds "__typename".
 */
package apollo.adapter

import apollo.GetBrowseContentQuery
import apollo.fragment.BrowseCategoryFieldsImpl_ResponseAdapter
import apollo.fragment.BrowseCollectionFieldsImpl_ResponseAdapter
import apollo.fragment.BrowseGenreFieldsImpl_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

/**
 * Namespace for the adapters. Categories, Collections and Genres differ only in their edge type
 * (Edge, Edge1, Edge2), which in turn picks Node, Node1 or Node2 and the fragment that node
 * carries.
 */
object GetBrowseContentQuery_ResponseAdapter {
  object Browse : Adapter<GetBrowseContentQuery.Browse> {
    /**
     * The index of a name in this list is the branch number used in fromJson's when, so reordering
     * the list without renumbering the branches would put values into the wrong field.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "categories",
      "collections",
      "genres"
    )

    /**
     * Fields may arrive in any order: for {"genres":…, "categories":…, "collections":…} selectName
     * yields 2, 0, then 1, and each value lands in its own variable. If a name repeats, the later
     * value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetBrowseContentQuery.Browse {
      var _categories: GetBrowseContentQuery.Categories? = null
      var _collections: GetBrowseContentQuery.Collections? = null
      var _genres: GetBrowseContentQuery.Genres? = null
      // Each pass reads one known field. Any result of selectName other than a listed index ends
      // the loop, and the required-field checks below run after it.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _categories = Categories.obj(false).fromJson(reader, customScalarAdapters)

          1 -> _collections = Collections.obj(false).fromJson(reader, customScalarAdapters)

          2 -> _genres = Genres.obj(false).fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      // Each of the three fields is required. A null here means the name never matched, and
      // missingField reports it against the reader before any model is built.
      val __categories = _categories
      if (__categories == null) {
        missingField(reader, "categories")
        throw NullPointerException()
      }
      val __collections = _collections
      if (__collections == null) {
        missingField(reader, "collections")
        throw NullPointerException()
      }
      val __genres = _genres
      if (__genres == null) {
        missingField(reader, "genres")
        throw NullPointerException()
      }
      return GetBrowseContentQuery.Browse(
        categories = __categories,
        collections = __collections,
        genres = __genres
      )
    }

    /**
     * The obj wrappers open and close each nested object, so this method only writes names and
     * values. Field order is fixed as categories, collections, genres, whatever order the object
     * was read in.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetBrowseContentQuery.Browse
    ) {
      writer.name("categories")
      Categories.obj(false).toJson(writer, customScalarAdapters, value.categories)
      writer.name("collections")
      Collections.obj(false).toJson(writer, customScalarAdapters, value.collections)
      writer.name("genres")
      Genres.obj(false).toJson(writer, customScalarAdapters, value.genres)
    }
  }

  /**
   * Wraps the categories connection; its only required field is the list of Edge items.
   */
  object Categories : Adapter<GetBrowseContentQuery.Categories> {
    val RESPONSE_NAMES: List<String> = listOf("edges")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetBrowseContentQuery.Categories {
      var _edges: List<GetBrowseContentQuery.Edge>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads a JSON array, applying Edge's object adapter to each element. An empty
          // array gives an empty list, which passes the null check below; only an absent "edges"
          // fails.
          0 -> _edges = Edge.obj(false).list().fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      // Checked after the loop, so the position of "edges" among other names in the object does
      // not matter.
      val __edges = _edges
      if (__edges == null) {
        missingField(reader, "edges")
        throw NullPointerException()
      }
      return GetBrowseContentQuery.Categories(
        edges = __edges
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetBrowseContentQuery.Categories
    ) {
      writer.name("edges")
      Edge.obj(false).list().toJson(writer, customScalarAdapters, value.edges)
    }
  }

  /**
   * Same shape as Categories, but its edges use Edge1, so each node carries collection fields.
   */
  object Collections : Adapter<GetBrowseContentQuery.Collections> {
    val RESPONSE_NAMES: List<String> = listOf("edges")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetBrowseContentQuery.Collections {
      var _edges: List<GetBrowseContentQuery.Edge1>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each array element is parsed by Edge1 into its own model object, in array order.
          0 -> _edges = Edge1.obj(false).list().fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      val __edges = _edges
      if (__edges == null) {
        missingField(reader, "edges")
        throw NullPointerException()
      }
      return GetBrowseContentQuery.Collections(
        edges = __edges
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetBrowseContentQuery.Collections
    ) {
      writer.name("edges")
      Edge1.obj(false).list().toJson(writer, customScalarAdapters, value.edges)
    }
  }

  /**
   * Top-level adapter for the operation's data object, the entry point of the parsing chain
   * described above.
   */
  object Data : Adapter<GetBrowseContentQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("browse")

    /**
     * Example:
     * {"browse":{"categories":{"edges":[]},"collections":{"edges":[]},"genres":{"edges":[]}}}
     * yields Data whose browse holds three connections, each with an empty edge list.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetBrowseContentQuery.Data {
      var _browse: GetBrowseContentQuery.Browse? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The unbuffered object wrapper is enough here because Browse reads its fields once,
          // without rewinding.
          0 -> _browse = Browse.obj(false).fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      val __browse = _browse
      if (__browse == null) {
        missingField(reader, "browse")
        throw NullPointerException()
      }
      return GetBrowseContentQuery.Data(
        browse = __browse
      )
    }

    /**
     * Writes the single "browse" field. The enclosing object is opened by whoever calls this
     * adapter.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetBrowseContentQuery.Data
    ) {
      writer.name("browse")
      Browse.obj(false).toJson(writer, customScalarAdapters, value.browse)
    }
  }

  /**
   * One item of the categories edge list; its node is required.
   */
  object Edge : Adapter<GetBrowseContentQuery.Edge> {
    val RESPONSE_NAMES: List<String> = listOf("node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetBrowseContentQuery.Edge {
      var _node: GetBrowseContentQuery.Node? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The node is read through obj(true), the buffered wrapper, because Node.fromJson calls
          // reader.rewind() to read the same object a second time.
          0 -> _node = Node.obj(true).fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      val __node = _node
      if (__node == null) {
        missingField(reader, "node")
        throw NullPointerException()
      }
      return GetBrowseContentQuery.Edge(
        node = __node
      )
    }

    /**
     * Mirrors fromJson, using the buffered wrapper on the node as well.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetBrowseContentQuery.Edge
    ) {
      writer.name("node")
      Node.obj(true).toJson(writer, customScalarAdapters, value.node)
    }
  }

  /**
   * Edge type for the collections list; it differs from Edge only in using Node1.
   */
  object Edge1 : Adapter<GetBrowseContentQuery.Edge1> {
    val RESPONSE_NAMES: List<String> = listOf("node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetBrowseContentQuery.Edge1 {
      var _node: GetBrowseContentQuery.Node1? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Buffered for the same reason as in Edge: Node1 rewinds the reader.
          0 -> _node = Node1.obj(true).fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      val __node = _node
      if (__node == null) {
        missingField(reader, "node")
        throw NullPointerException()
      }
      return GetBrowseContentQuery.Edge1(
        node = __node
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetBrowseContentQuery.Edge1
    ) {
      writer.name("node")
      Node1.obj(true).toJson(writer, customScalarAdapters, value.node)
    }
  }

  /**
   * Edge type for the genres list; it delegates to Node2.
   */
  object Edge2 : Adapter<GetBrowseContentQuery.Edge2> {
    val RESPONSE_NAMES: List<String> = listOf("node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetBrowseContentQuery.Edge2 {
      var _node: GetBrowseContentQuery.Node2? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Buffered so that Node2 can rewind and hand the whole object to the genre fragment
          // adapter.
          0 -> _node = Node2.obj(true).fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      val __node = _node
      if (__node == null) {
        missingField(reader, "node")
        throw NullPointerException()
      }
      return GetBrowseContentQuery.Edge2(
        node = __node
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetBrowseContentQuery.Edge2
    ) {
      writer.name("node")
      Node2.obj(true).toJson(writer, customScalarAdapters, value.node)
    }
  }

  /**
   * Same shape as Categories, but its edges use Edge2, so each node carries genre fields.
   */
  object Genres : Adapter<GetBrowseContentQuery.Genres> {
    val RESPONSE_NAMES: List<String> = listOf("edges")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetBrowseContentQuery.Genres {
      var _edges: List<GetBrowseContentQuery.Edge2>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each element of the array becomes one Edge2, keeping array order.
          0 -> _edges = Edge2.obj(false).list().fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      val __edges = _edges
      if (__edges == null) {
        missingField(reader, "edges")
        throw NullPointerException()
      }
      return GetBrowseContentQuery.Genres(
        edges = __edges
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetBrowseContentQuery.Genres
    ) {
      writer.name("edges")
      Edge2.obj(false).list().toJson(writer, customScalarAdapters, value.edges)
    }
  }

  /**
   * Node pairs the concrete "__typename" with the fields of the category fragment, both read from
   * a single JSON object.
   */
  object Node : Adapter<GetBrowseContentQuery.Node> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Two passes over one object: the first picks out "__typename", and the second, after rewind,
     * lets the fragment adapter read every field it needs, "__typename" included if it selects it.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetBrowseContentQuery.Node {
      var _typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Read with the built-in string adapter; no custom scalar adapter is involved.
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      // Moves the reader back to the start of this node's object. It relies on the buffered reader
      // supplied by Edge's obj(true); without it the fragment would see only what the first pass
      // left unread.
      reader.rewind()
      // Parsed before the "__typename" check, so a node without "__typename" still goes through
      // the fragment adapter first and only then fails below.
      val browseCategoryFields = BrowseCategoryFieldsImpl_ResponseAdapter.BrowseCategoryFields.fromJson(reader,
          customScalarAdapters)
      val __typename = _typename
      if (__typename == null) {
        missingField(reader, "__typename")
        throw NullPointerException()
      }
      return GetBrowseContentQuery.Node(
        __typename = __typename,
        browseCategoryFields = browseCategoryFields
      )
    }

    /**
     * Writes "__typename" first and then the fragment's fields into the same object, so the
     * fragment's data is not wrapped in a nested object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetBrowseContentQuery.Node
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      BrowseCategoryFieldsImpl_ResponseAdapter.BrowseCategoryFields.toJson(writer,
          customScalarAdapters, value.browseCategoryFields)
    }
  }

  /**
   * Same two-pass scheme as Node, with the collection fragment in place of the category fragment.
   */
  object Node1 : Adapter<GetBrowseContentQuery.Node1> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetBrowseContentQuery.Node1 {
      var _typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      // Requires the buffered reader from Edge1, which wraps this adapter with obj(true).
      reader.rewind()
      val browseCollectionFields =
          BrowseCollectionFieldsImpl_ResponseAdapter.BrowseCollectionFields.fromJson(reader,
          customScalarAdapters)
      val __typename = _typename
      if (__typename == null) {
        missingField(reader, "__typename")
        throw NullPointerException()
      }
      return GetBrowseContentQuery.Node1(
        __typename = __typename,
        browseCollectionFields = browseCollectionFields
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetBrowseContentQuery.Node1
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      BrowseCollectionFieldsImpl_ResponseAdapter.BrowseCollectionFields.toJson(writer,
          customScalarAdapters, value.browseCollectionFields)
    }
  }

  /**
   * Same two-pass scheme as Node, with the genre fragment.
   */
  object Node2 : Adapter<GetBrowseContentQuery.Node2> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetBrowseContentQuery.Node2 {
      var _typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      // Rewinds so the genre fragment adapter reads this object from its first field, using the
      // buffered reader supplied by Edge2.
      reader.rewind()
      val browseGenreFields =
          BrowseGenreFieldsImpl_ResponseAdapter.BrowseGenreFields.fromJson(reader, customScalarAdapters)
      val __typename = _typename
      if (__typename == null) {
        missingField(reader, "__typename")
        throw NullPointerException()
      }
      return GetBrowseContentQuery.Node2(
        __typename = __typename,
        browseGenreFields = browseGenreFields
      )
    }

    /**
     * The genre fragment's fields are written straight after "__typename", into the same object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetBrowseContentQuery.Node2
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      BrowseGenreFieldsImpl_ResponseAdapter.BrowseGenreFields.toJson(writer, customScalarAdapters,
          value.browseGenreFields)
    }
  }
}
