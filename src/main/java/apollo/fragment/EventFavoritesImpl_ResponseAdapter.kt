/*
 * Converts the JSON of an event-favorites selection to and from its Kotlin model, with one adapter
 * object per nested type. Reading starts in EventFavorites, which hands summary to Summary and the
 * two profile lists to ProfilesInterested and ProfileAttending. Those read arrays of Edge or
 * Edge1, whose node goes to Node or Node1. Each fromJson collects fields into local nulls while
 * selectName yields known indices, then builds the model and fails through missingField for
 * required fields left unset. Node and Node1 read their object twice: once for __typename and once
 * for the embedded fragment.
 */
package apollo.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object EventFavoritesImpl_ResponseAdapter {
  /**
   * Reads one element of the profilesInterested edges array. Its node is required, so an edge
   * without node fails instead of yielding null.
   */
  object Edge : Adapter<apollo.fragment.EventFavorites.Edge> {
    /**
     * The position of each name here must match the when branches below: selectName returning 0
     * means the key was node.
     */
    val RESPONSE_NAMES: List<String> = listOf("node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        apollo.fragment.EventFavorites.Edge {
      var node: apollo.fragment.EventFavorites.Node? = null

      // Loops until selectName returns an index with no branch, which ends this object. A repeated
      // node key overwrites the earlier value.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the node object, and that buffering is what lets Node.fromJson call
          // rewind and read the same object again for the fragment.
          0 -> node = Node.obj(true).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return apollo.fragment.EventFavorites.Edge(
          node = node ?: missingField(reader, "node")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: apollo.fragment.EventFavorites.Edge
    ) {
      writer.name("node")
      // Uses obj(true) to mirror fromJson. The obj wrapper puts the node's fields inside their own
      // JSON object.
      Node.obj(true).toJson(writer, customScalarAdapters, value.node)
    }
  }

  /**
   * Same as Edge, but for the profileAttending list, and it produces Node1 instead of Node.
   */
  object Edge1 : Adapter<apollo.fragment.EventFavorites.Edge1> {
    val RESPONSE_NAMES: List<String> = listOf("node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        apollo.fragment.EventFavorites.Edge1 {
      var node: apollo.fragment.EventFavorites.Node1? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> node = Node1.obj(true).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return apollo.fragment.EventFavorites.Edge1(
          node = node ?: missingField(reader, "node")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: apollo.fragment.EventFavorites.Edge1
    ) {
      writer.name("node")
      Node1.obj(true).toJson(writer, customScalarAdapters, value.node)
    }
  }

  object EventFavorites : Adapter<apollo.fragment.EventFavorites> {
    /**
     * The five keys map to indices 0 to 4 in the when below. Reordering this list without changing
     * the branches would store values in the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("summary", "totalInterestedCount",
        "totalAttendingCount", "profilesInterested", "profileAttending")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        apollo.fragment.EventFavorites {
      var summary: apollo.fragment.EventFavorites.Summary? = null
      var totalInterestedCount: Int? = null
      var totalAttendingCount: Int? = null
      var profilesInterested: apollo.fragment.EventFavorites.ProfilesInterested? = null
      var profileAttending: apollo.fragment.EventFavorites.ProfileAttending? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // summary may be JSON null or absent. Either way it stays null and is not reported as
          // missing.
          0 -> summary = Summary.obj(false).nullable().fromJson(reader, customScalarAdapters)
          // The two counts use plain IntAdapter, without the nullable wrapper that the three
          // object fields get.
          1 -> totalInterestedCount = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> totalAttendingCount = IntAdapter.fromJson(reader, customScalarAdapters)
          3 -> profilesInterested =
              ProfilesInterested.obj(false).nullable().fromJson(reader, customScalarAdapters)
          4 -> profileAttending =
              ProfileAttending.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // Example: a response with totalInterestedCount 3 but no totalAttendingCount key leaves
      // totalAttendingCount null, so the build fails here through missingField. Absent profile
      // lists would simply become null.
      return apollo.fragment.EventFavorites(
          summary = summary,
          totalInterestedCount = totalInterestedCount
              ?: missingField(reader, "totalInterestedCount"),
          totalAttendingCount = totalAttendingCount
              ?: missingField(reader, "totalAttendingCount"),
          profilesInterested = profilesInterested,
          profileAttending = profileAttending
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: apollo.fragment.EventFavorites
    ) {
      // Every field is written in RESPONSE_NAMES order, including explicit nulls for the three
      // optional objects.
      writer.name("summary")
      Summary.obj(false).nullable().toJson(writer, customScalarAdapters, value.summary)
      writer.name("totalInterestedCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalInterestedCount)
      writer.name("totalAttendingCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalAttendingCount)
      writer.name("profilesInterested")
      ProfilesInterested.obj(false).nullable().toJson(writer, customScalarAdapters,
          value.profilesInterested)
      writer.name("profileAttending")
      ProfileAttending.obj(false).nullable().toJson(writer, customScalarAdapters,
          value.profileAttending)
    }
  }

  /**
   * Reads a profile node in two passes over the same object: first __typename, then, after rewind,
   * the whole object again through the SocialProfileTileInfo fragment adapter.
   */
  object Node : Adapter<apollo.fragment.EventFavorites.Node> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        apollo.fragment.EventFavorites.Node {
      var __typename: String? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // Read the same object again for the embedded fragment.
      reader.rewind()
      // Relies on the reader having been buffered by the obj(true) wrapper in Edge. The fragment
      // result is kept whole in the model beside __typename.
      val socialProfileTileInfo = `SocialProfileTileInfoImpl_ResponseAdapter$SocialProfileTileInfo`.fromJson(
          reader, customScalarAdapters)

      // __typename is required, so a node without it fails even when the fragment read succeeded.
      return apollo.fragment.EventFavorites.Node(
          __typename = __typename ?: missingField(reader, "__typename"),
          socialProfileTileInfo = socialProfileTileInfo
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: apollo.fragment.EventFavorites.Node
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No name is written before this call, so the fragment's output follows __typename inside
      // the object that obj opened.
      `SocialProfileTileInfoImpl_ResponseAdapter$SocialProfileTileInfo`.toJson(writer,
          customScalarAdapters, value.socialProfileTileInfo)
    }
  }

  /**
   * Performs the same two-pass read as Node, for nodes reached through Edge1 under
   * profileAttending.
   */
  object Node1 : Adapter<apollo.fragment.EventFavorites.Node1> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        apollo.fragment.EventFavorites.Node1 {
      var __typename: String? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // Read the same object again for the embedded fragment.
      reader.rewind()
      val socialProfileTileInfo = `SocialProfileTileInfoImpl_ResponseAdapter$SocialProfileTileInfo`.fromJson(
          reader, customScalarAdapters)

      return apollo.fragment.EventFavorites.Node1(
          __typename = __typename ?: missingField(reader, "__typename"),
          socialProfileTileInfo = socialProfileTileInfo
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: apollo.fragment.EventFavorites.Node1
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      `SocialProfileTileInfoImpl_ResponseAdapter$SocialProfileTileInfo`.toJson(writer,
          customScalarAdapters, value.socialProfileTileInfo)
    }
  }

  object ProfileAttending : Adapter<apollo.fragment.EventFavorites.ProfileAttending> {
    val RESPONSE_NAMES: List<String> = listOf("edges")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        apollo.fragment.EventFavorites.ProfileAttending {
      var edges: List<apollo.fragment.EventFavorites.Edge1>? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(false) is enough for the edges themselves, because only their nodes are rewound,
          // and Edge1 buffers those on its own.
          0 ->
              edges =
                  Edge1.obj(false).list().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // An absent edges key fails here, while an empty array gives an empty list.
      return apollo.fragment.EventFavorites.ProfileAttending(
          edges = edges ?: missingField(reader, "edges")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: apollo.fragment.EventFavorites.ProfileAttending
    ) {
      writer.name("edges")
      Edge1.obj(false).list().toJson(writer, customScalarAdapters, value.edges)
    }
  }

  /**
   * Mirrors ProfileAttending for the interested list, built from Edge instead of Edge1.
   */
  object ProfilesInterested : Adapter<apollo.fragment.EventFavorites.ProfilesInterested> {
    val RESPONSE_NAMES: List<String> = listOf("edges")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        apollo.fragment.EventFavorites.ProfilesInterested {
      var edges: List<apollo.fragment.EventFavorites.Edge>? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->
              edges =
                  Edge.obj(false).list().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return apollo.fragment.EventFavorites.ProfilesInterested(
          edges = edges ?: missingField(reader, "edges")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: apollo.fragment.EventFavorites.ProfilesInterested
    ) {
      writer.name("edges")
      Edge.obj(false).list().toJson(writer, customScalarAdapters, value.edges)
    }
  }

  /**
   * Both keys are required, so a summary object lacking either one fails through missingField,
   * even though summary itself is optional in EventFavorites.
   */
  object Summary : Adapter<apollo.fragment.EventFavorites.Summary> {
    val RESPONSE_NAMES: List<String> = listOf("avatars", "message")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        apollo.fragment.EventFavorites.Summary {
      var avatars: List<String?>? = null
      var message: String? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each avatar entry is read as a nullable string. An empty array is accepted.
          0 -> avatars = StringAdapter.nullable().list().fromJson(reader, customScalarAdapters)
          // message has no nullable wrapper, unlike the avatar entries.
          1 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return apollo.fragment.EventFavorites.Summary(
          avatars = avatars ?: missingField(reader, "avatars"),
          message = message ?: missingField(reader, "message")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: apollo.fragment.EventFavorites.Summary
    ) {
      writer.name("avatars")
      // Writes with the same nullable-entry list adapter used for reading, so null avatars
      // round-trip as JSON null.
      StringAdapter.nullable().list().toJson(writer, customScalarAdapters, value.avatars)
      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
  }
}
