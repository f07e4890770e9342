/*
 * Converts the JSON response of the profile followers query to and from its Kotlin model objects,
 * one nested adapter per level of the response. Reading starts at Data, which hands its "node" to
 * Node; Node hands off to OnSocialProfile, then Followers, then each Edge and its Node1, with
 * PageInfo beside the edges. Node, Node1 and PageInfo first read "__typename" and then rewind the
 * same JSON object. A second adapter then reads that object again from its first field. Writing
 * walks the same tree in the same field order.
 */
package apollo.adapter

import apollo.GetProfileFollowersQuery
import apollo.fragment.PageInfoImpl_ResponseAdapter
import apollo.fragment.`SocialProfileTileInfoImpl_ResponseAdapter$SocialProfileTileInfo`
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.possibleTypes
import com.apollographql.apollo.api.missingField

object GetProfileFollowersQuery_ResponseAdapter {

  /**
   * Reads a node whose concrete type is known only from its "__typename", and adds the
   * SocialProfile fields when that type matches.
   */
  object Node : Adapter<GetProfileFollowersQuery.Node> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetProfileFollowersQuery.Node {
      var typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Unlike Node1 and PageInfo, a missing "__typename" here fails right away with an
      // IllegalStateException, before any type check.
      check(typename != null) {
        "__typename was not found"
      }

      // Only read the SocialProfile fields when the typename matches that type
      var onSocialProfile: GetProfileFollowersQuery.OnSocialProfile? = null
      // With "__typename":"SocialProfile" this is true and the followers are read. With any other
      // typename, such as "User", onSocialProfile stays null and the remaining fields are not
      // read.
      if (possibleTypes("SocialProfile").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers)) {
        // Goes back to the start of the object, so OnSocialProfile scans all of its names. This
        // rewind only works because Data wraps Node in obj(true), which buffers the object first.
        reader.rewind()

        onSocialProfile = OnSocialProfile.fromJson(reader, customScalarAdapters)
      }

      return GetProfileFollowersQuery.Node(
        typename,
        onSocialProfile
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        GetProfileFollowersQuery.Node) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The SocialProfile fields go into the same JSON object just after "__typename", not into a
      // nested one. A null onSocialProfile writes nothing more.
      value.onSocialProfile?.let { OnSocialProfile.toJson(writer, customScalarAdapters, it) }
    }
  }

  /**
   * Reads the fields that exist only on the SocialProfile type; "followers" is required.
   */
  object OnSocialProfile : Adapter<GetProfileFollowersQuery.OnSocialProfile> {
    val RESPONSE_NAMES: List<String> = listOf("followers")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetProfileFollowersQuery.OnSocialProfile {
      var followers: GetProfileFollowersQuery.Followers? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(false) reads the object straight from the stream without buffering, since
          // Followers never rewinds.
          0 -> followers = Followers.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField throws when "followers" was absent, so a partial response fails here instead
      // of yielding a null.
      return GetProfileFollowersQuery.OnSocialProfile(
        followers = followers ?: missingField(reader, "followers")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        GetProfileFollowersQuery.OnSocialProfile) {
      writer.name("followers")
      Followers.obj(false).toJson(writer, customScalarAdapters, value.followers)
    }
  }

  /**
   * Reads the paged followers connection: the edge list, its paging info and the total count, all
   * of them required.
   */
  object Followers : Adapter<GetProfileFollowersQuery.Followers> {
    val RESPONSE_NAMES: List<String> = listOf("edges", "pageInfo", "totalCount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetProfileFollowersQuery.Followers {
      var edges: List<GetProfileFollowersQuery.Edge>? = null
      var pageInfo: GetProfileFollowersQuery.PageInfo? = null
      var totalCount: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each list element is read as an unbuffered object, since Edge does not rewind.
          0 -> edges = Edge.obj(
              false).list().fromJson(reader, customScalarAdapters)
          // Buffered, because PageInfo.fromJson rewinds the object to let the shared page-info
          // adapter read it again.
          1 -> pageInfo = PageInfo.obj(true).fromJson(reader,
              customScalarAdapters)
          2 -> totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Each of the three fields is checked on its own; the first one absent, in this order, is
      // the one reported.
      return GetProfileFollowersQuery.Followers(
        edges = edges ?: missingField(reader, "edges"),
        pageInfo = pageInfo ?: missingField(reader, "pageInfo"),
        totalCount = totalCount ?: missingField(reader, "totalCount")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        GetProfileFollowersQuery.Followers) {
      writer.name("edges")
      Edge.obj(false).list().toJson(writer, customScalarAdapters,
          value.edges.filterNotNull())
      writer.name("pageInfo")
      PageInfo.obj(true).toJson(writer, customScalarAdapters,
          value.pageInfo)
      writer.name("totalCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
    }
  }

  /**
   * Reads one follower edge, whose required "node" holds the follower.
   */
  object Edge : Adapter<GetProfileFollowersQuery.Edge> {
    val RESPONSE_NAMES: List<String> = listOf("node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetProfileFollowersQuery.Edge {
      var node: GetProfileFollowersQuery.Node1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Buffered, because Node1 rewinds to read the profile tile fields from the same object.
          0 -> node = Node1.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetProfileFollowersQuery.Edge(
        node = node ?: missingField(reader, "node")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        GetProfileFollowersQuery.Edge) {
      writer.name("node")
      Node1.obj(true).toJson(writer, customScalarAdapters,
          value.node)
    }
  }

  /**
   * Reads a follower node: its "__typename" plus the fields shared with the SocialProfileTileInfo
   * fragment, which is read for every node whatever its type.
   */
  object Node1 : Adapter<GetProfileFollowersQuery.Node1> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetProfileFollowersQuery.Node1 {
      var typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Goes back to the first field, so the fragment adapter sees every field, "__typename"
      // included.
      reader.rewind()
      // The fragment is parsed before the typename check below. A failure inside the fragment is
      // thus raised before a missing "__typename" is reported.
      val socialProfileTileInfo = `SocialProfileTileInfoImpl_ResponseAdapter$SocialProfileTileInfo`.fromJson(reader, customScalarAdapters)
      return GetProfileFollowersQuery.Node1(
        __typename = typename ?: missingField(reader, "__typename"),
        socialProfileTileInfo = socialProfileTileInfo
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        GetProfileFollowersQuery.Node1) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written into the same object after "__typename", mirroring the
      // flat layout that fromJson reads.
      `SocialProfileTileInfoImpl_ResponseAdapter$SocialProfileTileInfo`.toJson(writer, customScalarAdapters, value.socialProfileTileInfo)
    }
  }

  /**
   * Reads paging info by taking "__typename" and then handing the whole object to the shared
   * page-info adapter.
   */
  object PageInfo : Adapter<GetProfileFollowersQuery.PageInfo> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetProfileFollowersQuery.PageInfo {
      var typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Needs the buffering from obj(true) in Followers; the rewind lets
      // PageInfoImpl_ResponseAdapter read every field from the start.
      reader.rewind()
      val pageInfo = PageInfoImpl_ResponseAdapter.PageInfo.fromJson(reader, customScalarAdapters)
      return GetProfileFollowersQuery.PageInfo(
        __typename = typename ?: missingField(reader, "__typename"),
        pageInfo = pageInfo
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        GetProfileFollowersQuery.PageInfo) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      PageInfoImpl_ResponseAdapter.PageInfo.toJson(writer, customScalarAdapters, value.pageInfo)
    }
  }

  /**
   * Entry point for the query's "data" object. Its one field, "node", may be null or absent.
   */
  object Data : Adapter<GetProfileFollowersQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetProfileFollowersQuery.Data {
      var node: GetProfileFollowersQuery.Node? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() maps a JSON null to a Kotlin null. obj(true) buffers the node so Node can
          // rewind after reading its typename.
          0 -> node = Node.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // No missingField here: an absent "node" and a null "node" both give node = null.
      return GetProfileFollowersQuery.Data(
        node = node
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        GetProfileFollowersQuery.Data) {
      writer.name("node")
      // A null node is written as a JSON null under "node".
      Node.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.node)
    }
  }
}
