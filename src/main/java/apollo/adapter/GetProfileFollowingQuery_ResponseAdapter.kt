/*
 * Converts the JSON response of the profile-following query to and from its typed model classes,
 * with one adapter object per level of the selection. Parsing runs from Data to Node to
 * OnSocialProfile to Following, which reads a list of Edge objects and a PageInfo, and each Edge
 * reads its node through Node1. Each fromJson loops on selectName, keeps the fields it matches,
 * and stops when selectName gives an index outside its RESPONSE_NAMES. Node, Node1 and PageInfo
 * call reader.rewind() to read their object a second time, so callers wrap them with obj(true),
 * which buffers the object first; the other adapters are wrapped with obj(false).
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetProfileFollowingQuery
import apollo.fragment.PageInfoImpl_ResponseAdapter
import apollo.fragment.`SocialProfileTileInfoImpl_ResponseAdapter$SocialProfileTileInfo`
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField

object GetProfileFollowingQuery_ResponseAdapter {
  object Data : Adapter<GetProfileFollowingQuery.Data> {
    /**
     * The position of each name in this list is the index selectName returns for it, so the
     * branches of the when below depend on this order.
     */
    val RESPONSE_NAMES = listOf<String>(
        "node"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters:
        CustomScalarAdapters): GetProfileFollowingQuery.Data {
      var _node: GetProfileFollowingQuery.Node? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Node rewinds the reader to parse its inline fragment, so it has to be buffered with
          // obj(true). Through nullable(), a JSON null gives a null node, and an absent key also
          // leaves _node null.
          0 -> _node = Node.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetProfileFollowingQuery.Data(
        node = _node
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetProfileFollowingQuery.Data
    ) {
      writer.name("node")
      Node.obj(true).nullable().toJson(writer, customScalarAdapters, value.node)
    }
  }

  object Edge : Adapter<GetProfileFollowingQuery.Edge> {
    val RESPONSE_NAMES = listOf<String>(
        "node"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters:
        CustomScalarAdapters): GetProfileFollowingQuery.Edge {
      var _node: GetProfileFollowingQuery.ProfileTileNode? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Node1 rewinds to feed its fragment adapter, so it is buffered too. Unlike Data's node,
          // it is not nullable here.
          0 -> _node = Node1.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField throws when no node key was matched, so a parsed Edge never has a null node.
      return GetProfileFollowingQuery.Edge(
        node = _node ?: missingField(reader, "node")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetProfileFollowingQuery.Edge
    ) {
      writer.name("node")
      Node1.obj(true).toJson(writer, customScalarAdapters, value.node)
    }
  }

  object Following : Adapter<GetProfileFollowingQuery.Following> {
    val RESPONSE_NAMES = listOf<String>(
        "edges",
        "pageInfo",
        "totalCount"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters:
        CustomScalarAdapters): GetProfileFollowingQuery.Following {
      var _edges: List<GetProfileFollowingQuery.Edge>? = null
      var _pageInfo: GetProfileFollowingQuery.PageInfoRef? = null
      var _totalCount: Int? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Edge never rewinds, so obj(false) reads it without buffering, and list() reads the
          // JSON array element by element.
          0 -> _edges = Edge.obj(false).list().fromJson(reader, customScalarAdapters)
          // PageInfo rewinds the reader to hand the object to the shared page-info fragment
          // adapter, so it must be buffered.
          1 -> _pageInfo = PageInfo.obj(true).fromJson(reader, customScalarAdapters)
          2 -> _totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All three fields are required. Any of them still null at the end of the object makes
      // missingField throw, and the other fields are then discarded.
      return GetProfileFollowingQuery.Following(
        edges = _edges ?: missingField(reader, "edges"),
        pageInfo = _pageInfo ?: missingField(reader, "pageInfo"),
        totalCount = _totalCount ?: missingField(reader, "totalCount")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetProfileFollowingQuery.Following
    ) {
      // The fields are written in the same order and with the same wrappers used for reading, so
      // the output can be parsed back by fromJson.
      writer.name("edges")
      Edge.obj(false).list().toJson(writer, customScalarAdapters, value.edges)
      writer.name("pageInfo")
      PageInfo.obj(true).toJson(writer, customScalarAdapters, value.pageInfo)
      writer.name("totalCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
    }
  }

  object Node : Adapter<GetProfileFollowingQuery.Node> {
    val RESPONSE_NAMES = listOf<String>(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters:
        CustomScalarAdapters): GetProfileFollowingQuery.Node {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Whether the fragment applies is decided by __typename, so a node without it cannot be
      // parsed. The exception is thrown before any second pass.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      // The inline fragment is only read when the concrete type matches
      val onSocialProfile = if(possibleTypes("SocialProfile").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers)) {
        // The first pass skipped "following" as an unknown name, so the reader goes back to the
        // start of the buffered object. For example, with __typename "SocialProfile"
        // OnSocialProfile then reads "following"; with any other type this branch is skipped and
        // onSocialProfile stays null.
        reader.rewind()
        OnSocialProfile.fromJson(reader, customScalarAdapters)
      } else {
        null
      }
      return GetProfileFollowingQuery.Node(
        __typename = __typename, 
        onSocialProfile = onSocialProfile)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetProfileFollowingQuery.Node
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's fields are written into the same JSON object as __typename, not under a key
      // of their own. When onSocialProfile is null, only __typename is written.
      value.onSocialProfile?.let {
        OnSocialProfile.toJson(writer,customScalarAdapters, it) }
    }
  }

  /**
   * Unlike Node, this fragment is unconditional: whatever the typename, the object is read a
   * second time by the tile-info fragment adapter.
   */
  object Node1 : Adapter<GetProfileFollowingQuery.ProfileTileNode> {
    val RESPONSE_NAMES = listOf<String>(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters:
        CustomScalarAdapters): GetProfileFollowingQuery.ProfileTileNode {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment fields
      reader.rewind()
      // The fragment adapter reads the rewound object from the start and picks out its own fields.
      val socialProfileTileInfo = `SocialProfileTileInfoImpl_ResponseAdapter$SocialProfileTileInfo`.fromJson(reader, customScalarAdapters)
      return GetProfileFollowingQuery.ProfileTileNode(
        __typename = __typename ?: missingField(reader, "__typename"),
        socialProfileTileInfo = socialProfileTileInfo
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetProfileFollowingQuery.ProfileTileNode
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields follow __typename inside the same object.
      `SocialProfileTileInfoImpl_ResponseAdapter$SocialProfileTileInfo`.toJson(writer, customScalarAdapters, value.socialProfileTileInfo)
    }
  }

  object OnSocialProfile : Adapter<GetProfileFollowingQuery.OnSocialProfile> {
    val RESPONSE_NAMES = listOf<String>(
        "following"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters:
        CustomScalarAdapters): GetProfileFollowingQuery.OnSocialProfile {
      var _following: GetProfileFollowingQuery.Following? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Following never rewinds, so it is read without buffering; the key is required, so its
          // absence throws below.
          0 -> _following = Following.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetProfileFollowingQuery.OnSocialProfile(
        following = _following ?: missingField(reader, "following")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetProfileFollowingQuery.OnSocialProfile
    ) {
      writer.name("following")
      Following.obj(false).toJson(writer, customScalarAdapters, value.following)
    }
  }

  object PageInfo : Adapter<GetProfileFollowingQuery.PageInfoRef> {
    val RESPONSE_NAMES = listOf<String>(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters:
        CustomScalarAdapters): GetProfileFollowingQuery.PageInfoRef {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment fields
      reader.rewind()
      // The reader was rewound just before this call, so the fragment adapter sees the whole
      // object, including any keys the typename pass skipped.
      val pageInfo = PageInfoImpl_ResponseAdapter.PageInfo.fromJson(reader, customScalarAdapters)
      return GetProfileFollowingQuery.PageInfoRef(
        __typename = __typename ?: missingField(reader, "__typename"),
        pageInfo = pageInfo
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetProfileFollowingQuery.PageInfoRef
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written directly after __typename, inside the same object.
      PageInfoImpl_ResponseAdapter.PageInfo.toJson(writer, customScalarAdapters, value.pageInfo)
    }
  }
}
