/*
 * Converts the JSON of a social profile block to and from its Kotlin model, with one adapter
 * object for each nested level. Reading starts at the block adapter and goes down through the
 * profiles connection to each edge and its node. The page info and the expand link are read
 * alongside that path. The node, page info and expand link adapters first read __typename, then
 * rewind over the same object and pass it to a separate fragment adapter, which is why they are
 * wrapped with obj(true) to buffer the object. Writing follows the same tree in the same key
 * order.
 */
package apollo.fragment

import apollo.type.adapter.FeedBlockStatus_ResponseAdapter
import apollo.type.adapter.LayoutType_ResponseAdapter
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
import app.graphql.BlockStatus
import app.graphql.LayoutType
import com.apollographql.apollo.api.json.JsonWriter
import com.dallaza.android.data.adapters.IDAdapters
import com.apollographql.apollo.api.missingField


object SocialProfileBlockImpl_ResponseAdapter {
  /**
   * Neither method opens or closes the JSON object itself, so the caller must supply the braces,
   * for example through obj().
   */
  object SocialProfileBlock : Adapter<apollo.fragment.SocialProfileBlock> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        apollo.fragment.SocialProfileBlock {
      // Each field starts as null, so after the loop a null means the key never arrived, or, for
      // subtitle and expandContentUrl only, that it arrived as JSON null.
      var __id: ID? = null
      var __name: String? = null
      var __title: String? = null
      var __subtitle: String? = null
      var __layout: LayoutType? = null
      var __status: BlockStatus? = null
      var __expandContentUrl: apollo.fragment.SocialProfileBlock.ExpandContentUrl? = null
      var __shouldExpandContent: Boolean? = null
      var __socialProfiles: apollo.fragment.SocialProfileBlock.SocialProfiles? = null
      // Keys may come in any order, because selectName maps each name to its index in
      // RESPONSE_NAMES and any other result ends the loop. A repeated key overwrites the earlier
      // value, so two "title" keys leave the second one.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __id = IDAdapters.fromJson(reader, customScalarAdapters)
          1 -> __name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> __title = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> __subtitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> __layout = LayoutType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          5 -> __status = FeedBlockStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // nullable() lets a JSON null leave the field null. obj(true) buffers the nested object
          // because ExpandContentUrl.fromJson rewinds over it.
          6 -> __expandContentUrl =
              ExpandContentUrl.obj(true).nullable().fromJson(reader, customScalarAdapters)
          7 -> __shouldExpandContent = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // This one is not buffered, because SocialProfiles reads each of its keys once and never
          // rewinds.
          8 -> __socialProfiles =
              SocialProfiles.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Each required field that is still null throws through missingField. For example, a
      // response without "layout" fails here naming that key, while a missing subtitle or
      // expandContentUrl is accepted as null.
      return apollo.fragment.SocialProfileBlock(
        id = __id ?: throw missingField(reader, "id"),
        name = __name ?: throw missingField(reader, "name"),
        title = __title ?: throw missingField(reader, "title"),
        subtitle = __subtitle,
        layout = __layout ?: throw missingField(reader, "layout"),
        status = __status ?: throw missingField(reader, "status"),
        expandContentUrl = __expandContentUrl,
        shouldExpandContent = __shouldExpandContent ?: throw
            missingField(reader, "shouldExpandContent"),
        socialProfiles = __socialProfiles ?: throw missingField(reader,
            "socialProfiles")
      )
    }

    /**
     * Writes all nine keys in RESPONSE_NAMES order, including subtitle and expandContentUrl when
     * they are null, which their nullable adapters write as JSON null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: apollo.fragment.SocialProfileBlock
    ) {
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
      writer.name("status")
      FeedBlockStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("expandContentUrl")
      ExpandContentUrl.obj(true).nullable().toJson(writer, customScalarAdapters, value.expandContentUrl)
      writer.name("shouldExpandContent")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.shouldExpandContent)
      writer.name("socialProfiles")
      SocialProfiles.obj().toJson(writer, customScalarAdapters, value.socialProfiles)
    }

    /**
     * The position of each name must match its when branch in fromJson. Inserting or reordering an
     * entry without changing the branches would store values in the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "name",
      "title",
      "subtitle",
      "layout",
      "status",
      "expandContentUrl",
      "shouldExpandContent",
      "socialProfiles",
    )
  }

  /**
   * Maps the profiles connection, which requires both the edges list and the page info.
   */
  object SocialProfiles : Adapter<apollo.fragment.SocialProfileBlock.SocialProfiles> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        apollo.fragment.SocialProfileBlock.SocialProfiles {
      var __edges: List<apollo.fragment.SocialProfileBlock.Edge>? = null
      var __pageInfo: apollo.fragment.SocialProfileBlock.PageInfo2? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads a JSON array and applies the edge adapter to each element. An empty array
          // yields an empty list, which passes the check below, while a missing key throws.
          0 -> __edges = Edge.obj().list().fromJson(reader, customScalarAdapters)
          // Buffered because PageInfo.fromJson reads __typename and then rewinds over the same
          // object.
          1 -> __pageInfo =
              PageInfo.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return apollo.fragment.SocialProfileBlock.SocialProfiles(
        edges = __edges ?: throw missingField(reader, "edges"),
        pageInfo = __pageInfo ?: throw missingField(reader, "pageInfo")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: apollo.fragment.SocialProfileBlock.SocialProfiles
    ) {
      writer.name("edges")
      Edge.obj().list().toJson(writer,
          customScalarAdapters, value.edges)
      writer.name("pageInfo")
      PageInfo.obj(true).toJson(writer, customScalarAdapters, value.pageInfo)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "edges",
      "pageInfo",
    )
  }

  object Edge : Adapter<apollo.fragment.SocialProfileBlock.Edge> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        apollo.fragment.SocialProfileBlock.Edge {
      var __node: apollo.fragment.SocialProfileBlock.Node? = null
      // Looping on index 0 suits a one-key object: node is read whenever it is the next key, and
      // any other result stops the loop.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __node =
            Node.obj(true).fromJson(reader, customScalarAdapters)
      }
      return apollo.fragment.SocialProfileBlock.Edge(
        node = __node ?: throw missingField(reader, "node")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: apollo.fragment.SocialProfileBlock.Edge
    ) {
      writer.name("node")
      Node.obj(true).toJson(writer, customScalarAdapters, value.node)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "node",
    )
  }

  /**
   * Builds a node from its __typename plus the profile tile fragment, both taken from one JSON
   * object.
   */
  object Node : Adapter<apollo.fragment.SocialProfileBlock.Node> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        apollo.fragment.SocialProfileBlock.Node {
      var __typename: String? = null
      // The loop stops at the first key that is not __typename, so the fragment's keys stay unread
      // until the rewind below. This also means __typename must come before those keys to be
      // captured here.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // Read the same object again for the fragment's own fields
      reader.rewind()
      // After the rewind this adapter starts again at the object's first key, so it gets the whole
      // object rather than only the keys after __typename.
      val socialProfileTileInfo = `SocialProfileTileInfoImpl_ResponseAdapter$SocialProfileTileInfo`.fromJson(reader, customScalarAdapters)
      return apollo.fragment.SocialProfileBlock.Node(
        typename = __typename ?: throw missingField(reader, "__typename"),
        socialProfileTileInfo = socialProfileTileInfo
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: apollo.fragment.SocialProfileBlock.Node
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)
      // No name is written before this call, so the fragment's keys go into the same object as
      // __typename rather than into a nested one. This mirrors how fromJson read both from one
      // object.
      `SocialProfileTileInfoImpl_ResponseAdapter$SocialProfileTileInfo`.toJson(writer,
          customScalarAdapters, value.socialProfileTileInfo)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )
  }

  /**
   * Follows the same typename-then-rewind steps as Node and yields PageInfo2, which holds the
   * shared page info fragment.
   */
  object PageInfo : Adapter<apollo.fragment.SocialProfileBlock.PageInfo2> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        apollo.fragment.SocialProfileBlock.PageInfo2 {
      var __typename: String? = null
      // As in Node, a __typename key that appears after the fragment's keys is not picked up, and
      // the missingField check below then throws.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // Read the same object again for the fragment's own fields
      reader.rewind()
      // Reads the page info fragment from the rewound object, which works only because the caller
      // wrapped this adapter with obj(true).
      val pageInfo = PageInfoImpl_ResponseAdapter.PageInfo.fromJson(reader, customScalarAdapters)
      return apollo.fragment.SocialProfileBlock.PageInfo2(
        typename = __typename ?: throw missingField(reader, "__typename"),
        pageInfo = pageInfo
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: apollo.fragment.SocialProfileBlock.PageInfo2
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)
      // Adds the page info keys to the same object, directly after __typename.
      PageInfoImpl_ResponseAdapter.PageInfo.toJson(writer, customScalarAdapters, value.pageInfo)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )
  }

  /**
   * Reads the expand link from its __typename and the URI fragment. The block adapter wraps it in
   * nullable(), so it runs only when the key holds an object.
   */
  object ExpandContentUrl : Adapter<apollo.fragment.SocialProfileBlock.ExpandContentUrl> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        apollo.fragment.SocialProfileBlock.ExpandContentUrl {
      var __typename: String? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // Read the same object again for the fragment's own fields
      reader.rewind()
      // Reads the URI fragment from the start of the rewound, buffered object.
      val uri = UriImpl_ResponseAdapter.Uri.fromJson(reader, customScalarAdapters)
      return apollo.fragment.SocialProfileBlock.ExpandContentUrl(
        typename = __typename ?: throw missingField(reader, "__typename"),
        uri = uri
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: apollo.fragment.SocialProfileBlock.ExpandContentUrl
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)
      // Writes the URI keys into the same object as __typename. A null expandContentUrl never
      // reaches this adapter, because nullable() writes the null.
      UriImpl_ResponseAdapter.Uri.toJson(writer, customScalarAdapters, value.uri)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )
  }
}
