/*
 * Converts the FeedEventBlock fragment between JSON and its Kotlin model, in both directions. The
 * outer adapter reads the block's scalar and enum fields by index and passes nested objects to the
 * sibling adapters: Events, then Edge, then Node, plus ExpandContentUrl and Theme. Those three
 * nested adapters first read only __typename, then rewind the same JSON object and hand it to
 * another fragment's adapter. That is why they are wrapped with obj(true), which buffers the
 * object so the rewind is possible. Writing mirrors reading, field by field, in the order of
 * RESPONSE_NAMES.
 */
package apollo.fragment

import app.graphql.BlockStatus
import app.graphql.LayoutType
import app.graphql.LayoutVariant
import com.apollographql.apollo.api.json.JsonWriter
import apollo.type.adapter.FeedBlockStatus_ResponseAdapter
import apollo.type.adapter.LayoutType_ResponseAdapter
import apollo.type.adapter.LayoutVariant_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.data.adapters.IDAdapters
import com.apollographql.apollo.api.missingField


object FeedEventBlockImpl_ResponseAdapter {
  object FeedEventBlock : Adapter<apollo.fragment.FeedEventBlock> {
    /**
     * The position of each name is the index that selectName returns and that the when branch in
     * fromJson matches on. Inserting or reordering a name here shifts every branch after it, so
     * the list and the branches must change together.
     */
    val RESPONSE_NAMES = listOf("id", "name", "title", "subtitle", "layout",
        "layoutVariant", "status", "expandContentUrl", "shouldExpandContent",
        "allowsReceivingFeedback", "events", "theme")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        apollo.fragment.FeedEventBlock {
      // Each local starts as null, so after the loop a null in a required field means its key was
      // never read.
      var id: ID? = null
      var name: String? = null
      var title: String? = null
      var subtitle: String? = null
      var layout: LayoutType? = null
      var layoutVariant: LayoutVariant? = null
      var status: BlockStatus? = null
      var expandContentUrl: apollo.fragment.FeedEventBlock.ExpandContentUrl? = null
      var shouldExpandContent: Boolean? = null
      var allowsReceivingFeedback: Boolean? = null
      var events: apollo.fragment.FeedEventBlock.Events? = null
      var theme: apollo.fragment.FeedEventBlock.ThemeInfo? = null
      while (true) {
        // Keys are matched by name, not by position, so their order in the JSON does not matter.
        // For example, an object that lists "events" before "id" gives 10 and then 0, and both
        // values land in the right variable. Any result other than 0 to 11 ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = IDAdapters.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> subtitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> layout = LayoutType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          5 -> layoutVariant = LayoutVariant_ResponseAdapter.fromJson(reader, customScalarAdapters)
          6 -> status = FeedBlockStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // This is both nullable and buffered. A JSON null leaves expandContentUrl null, and
          // buffering is needed because ExpandContentUrl.fromJson rewinds the reader.
          7 -> expandContentUrl = ExpandContentUrl.obj(true).nullable().fromJson(reader, customScalarAdapters)
          8 -> shouldExpandContent = BooleanAdapter.fromJson(reader, customScalarAdapters)
          9 -> allowsReceivingFeedback = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // Events never rewinds, so it is read unbuffered. Unlike expandContentUrl and theme, it
          // is not wrapped in nullable.
          10 -> events = Events.obj(false).fromJson(reader, customScalarAdapters)
          // Follows the same pattern as expandContentUrl: the Theme adapter builds the ThemeInfo
          // model and rewinds, so it needs obj(true).
          11 -> theme = Theme.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField throws, so these checks reject the object at the first absent required key.
      // For example, an object without "title" passes the id and name checks and fails at the
      // title check. subtitle, expandContentUrl and theme are not checked and may stay null.
      if (id == null) {
        missingField(reader, "id")
      }
      if (name == null) {
        missingField(reader, "name")
      }
      if (title == null) {
        missingField(reader, "title")
      }
      if (layout == null) {
        missingField(reader, "layout")
      }
      if (layoutVariant == null) {
        missingField(reader, "layoutVariant")
      }
      if (status == null) {
        missingField(reader, "status")
      }
      if (shouldExpandContent == null) {
        missingField(reader, "shouldExpandContent")
      }
      if (allowsReceivingFeedback == null) {
        missingField(reader, "allowsReceivingFeedback")
      }
      if (events == null) {
        missingField(reader, "events")
      }
      // Reached only when every required local is non-null.
      return apollo.fragment.FeedEventBlock(
        id = id,
        name = name,
        title = title,
        subtitle = subtitle,
        layout = layout,
        layoutVariant = layoutVariant,
        status = status,
        expandContentUrl = expandContentUrl,
        shouldExpandContent = shouldExpandContent,
        allowsReceivingFeedback = allowsReceivingFeedback,
        events = events,
        theme = theme
      )
    }

    /**
     * Writes the fields in the same order as RESPONSE_NAMES. Opening and closing the JSON object
     * is left to the caller, as with the obj wrappers used below.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: apollo.fragment.FeedEventBlock
    ) {
      // Each value must follow its name call, because writer.name only sets the key for the next
      // value written.
      writer.name("id")
      IDAdapters.toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("subtitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.subtitle)

      writer.name("layout")
      LayoutType_ResponseAdapter.toJson(writer, customScalarAdapters, value.layout)

      writer.name("layoutVariant")
      LayoutVariant_ResponseAdapter.toJson(writer, customScalarAdapters, value.layoutVariant)

      writer.name("status")
      FeedBlockStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)

      writer.name("expandContentUrl")
      // Uses the same obj(true).nullable() wrapping as fromJson, so a null expandContentUrl is
      // written as JSON null and a present one as a complete object.
      ExpandContentUrl.obj(true).nullable().toJson(writer, customScalarAdapters, value.expandContentUrl)

      writer.name("shouldExpandContent")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.shouldExpandContent)

      writer.name("allowsReceivingFeedback")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.allowsReceivingFeedback)

      writer.name("events")
      Events.obj(false).toJson(writer, customScalarAdapters, value.events)

      writer.name("theme")
      // theme may also be null, and it is then written as JSON null.
      Theme.obj(true).nullable().toJson(writer, customScalarAdapters, value.theme)
    }
  }

  /**
   * Reads an object that carries __typename plus the fields of the Uri fragment, and keeps both in
   * one model.
   */
  object ExpandContentUrl : Adapter<apollo.fragment.FeedEventBlock.ExpandContentUrl> {
    /**
     * Only __typename is named here; every other key is left for UriImpl_ResponseAdapter after the
     * rewind.
     */
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        apollo.fragment.FeedEventBlock.ExpandContentUrl {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment fields
      reader.rewind()
      // The fragment adapter starts from the beginning of the same buffered object, so it sees
      // __typename and every key this loop skipped.
      val uri = UriImpl_ResponseAdapter.Uri.fromJson(reader, customScalarAdapters)
      // This check runs after the fragment parse, so an error from the Uri adapter surfaces before
      // a missing __typename does.
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return apollo.fragment.FeedEventBlock.ExpandContentUrl(
        __typename = __typename,
        uri = uri
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: apollo.fragment.FeedEventBlock.ExpandContentUrl
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No name call comes first here. The Uri adapter writes its own keys straight into the
      // object already opened for __typename, so the output is one flat object, matching what
      // fromJson reads.
      UriImpl_ResponseAdapter.Uri.toJson(writer, customScalarAdapters, value.uri)
    }
  }

  object Events : Adapter<apollo.fragment.FeedEventBlock.Events> {
    /**
     * edges is the only key read. A missing edges key fails the parse, while an empty array yields
     * an empty list.
     */
    val RESPONSE_NAMES = listOf("edges")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        apollo.fragment.FeedEventBlock.Events {
      var edges: List<apollo.fragment.FeedEventBlock.Edge>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each array element is an edge object read unbuffered, because Edge.fromJson reads only
          // node and never rewinds.
          0 -> edges = Edge.obj(false).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (edges == null) {
        missingField(reader, "edges")
      }
      return apollo.fragment.FeedEventBlock.Events(
        edges = edges
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: apollo.fragment.FeedEventBlock.Events
    ) {
      writer.name("edges")
      // Writes edges as a JSON array in list order, one object per edge.
      Edge.obj(false).list().toJson(writer, customScalarAdapters, value.edges)
    }
  }

  /**
   * Reads one edge object, whose single required key is node.
   */
  object Edge : Adapter<apollo.fragment.FeedEventBlock.Edge> {
    val RESPONSE_NAMES = listOf("node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        apollo.fragment.FeedEventBlock.Edge {
      var node: apollo.fragment.FeedEventBlock.Node? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) is required because Node.fromJson rewinds its reader to run the
          // TallaLorInfo fragment.
          0 -> node = Node.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (node == null) {
        missingField(reader, "node")
      }
      return apollo.fragment.FeedEventBlock.Edge(
        node = node
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: apollo.fragment.FeedEventBlock.Edge
    ) {
      writer.name("node")
      // Wrapped exactly as in fromJson, so the written node is a single object holding __typename
      // and the fragment fields.
      Node.obj(true).toJson(writer, customScalarAdapters, value.node)
    }
  }

  /**
   * Node keeps the raw __typename next to the parsed TallaLorInfo fragment. Both come from one
   * JSON object read twice.
   */
  object Node : Adapter<apollo.fragment.FeedEventBlock.Node> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        apollo.fragment.FeedEventBlock.Node {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment fields
      reader.rewind()
      // Runs on the rewound object, so TallaLorInfoImpl_ResponseAdapter parses the whole node,
      // including keys this loop did not select.
      val tallaLorInfo = TallaLorInfoImpl_ResponseAdapter.TallaLorInfo.fromJson(reader, customScalarAdapters)
      // As in ExpandContentUrl, __typename is checked only after the fragment has been read.
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return apollo.fragment.FeedEventBlock.Node(
        __typename = __typename,
        tallaLorInfo = tallaLorInfo
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: apollo.fragment.FeedEventBlock.Node
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment fields are written into the same node object right after __typename, without
      // a key of their own.
      TallaLorInfoImpl_ResponseAdapter.TallaLorInfo.toJson(writer, customScalarAdapters, value.tallaLorInfo)
    }
  }

  /**
   * Named Theme but builds the ThemeInfo model, pairing the object's __typename with the result of
   * ThemeImpl_ResponseAdapter.Theme.
   */
  object Theme : Adapter<apollo.fragment.FeedEventBlock.ThemeInfo> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        apollo.fragment.FeedEventBlock.ThemeInfo {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment fields
      reader.rewind()
      // The rewind lets the theme fragment adapter read the whole object from its first key.
      val theme = ThemeImpl_ResponseAdapter.Theme.fromJson(reader, customScalarAdapters)
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return apollo.fragment.FeedEventBlock.ThemeInfo(
        __typename = __typename,
        theme = theme
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: apollo.fragment.FeedEventBlock.ThemeInfo
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // As with Uri and TallaLorInfo, the theme fragment's keys are flattened into the object that
      // holds __typename.
      ThemeImpl_ResponseAdapter.Theme.toJson(writer, customScalarAdapters, value.theme)
    }
  }
}
