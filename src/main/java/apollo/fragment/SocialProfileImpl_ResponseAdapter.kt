package apollo.fragment

import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.SocialPrivacyLevel
import apollo.type.adapter.SocialPrivacyLevel_ResponseAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField

/**
 * Adapters for each selection type in the social profile fragment. The numeric suffixes pair each
 * edge with its node adapter (Edge2 with Node2, Edge4 with Node4), and these pairs must stay
 * matched to the model types.
 */
object SocialProfileImpl_ResponseAdapter {
  object Edge : Adapter<SocialProfile.FollowersEdge> {
    /**
     * selectName returns indexes in the order of this list, and the when branches below match on
     * those indexes. Reordering the list without updating the branches would send values to the
     * wrong field.
     */
    val RESPONSE_NAMES: List<String> = listOf("node")

    /**
     * The reader must already be inside the edge object, since no object is opened here.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SocialProfile.FollowersEdge {
      var _node: SocialProfile.FollowersNode? = null

      // The loop ends on the first index that is not in the list. If a name repeats, the later
      // value overwrites the earlier one.
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _node = SocialProfileImpl_ResponseAdapter.Node.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SocialProfile.FollowersEdge(
        node = if (_node == null) {
          // The absent field is reported before the throw. The throw makes this branch type
          // Nothing, so node is always non-null in the built edge.
          missingField(reader, "node")
          throw NullPointerException()
        } else _node,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SocialProfile.FollowersEdge) {
      // The name is written without opening an object, so the caller must already have begun the
      // enclosing object.
      writer.name("node")
      SocialProfileImpl_ResponseAdapter.Node.obj(true).toJson(writer, customScalarAdapters, value.node)
    }
  }

  /**
   * Edge1 through Edge4 have the same shape as Edge for the other connections. Only the model type
   * and the node adapter differ.
   */
  object Edge1 : Adapter<SocialProfile.FollowingEdge> {
    val RESPONSE_NAMES: List<String> = listOf("node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SocialProfile.FollowingEdge {
      var _node: SocialProfile.FollowingNode? = null

      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _node = SocialProfileImpl_ResponseAdapter.Node1.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SocialProfile.FollowingEdge(
        node = if (_node == null) {
          missingField(reader, "node")
          throw NullPointerException()
        } else _node,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SocialProfile.FollowingEdge) {
      writer.name("node")
      SocialProfileImpl_ResponseAdapter.Node1.obj(true).toJson(writer, customScalarAdapters, value.node)
    }
  }

  object Edge2 : Adapter<SocialProfile.ArtistsEdge> {
    val RESPONSE_NAMES: List<String> = listOf("node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SocialProfile.ArtistsEdge {
      var _node: SocialProfile.ArtistNode? = null

      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _node = SocialProfileImpl_ResponseAdapter.Node2.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SocialProfile.ArtistsEdge(
        node = if (_node == null) {
          missingField(reader, "node")
          throw NullPointerException()
        } else _node,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SocialProfile.ArtistsEdge) {
      writer.name("node")
      SocialProfileImpl_ResponseAdapter.Node2.obj(true).toJson(writer, customScalarAdapters, value.node)
    }
  }

  object Edge3 : Adapter<SocialProfile.InterestedEventsEdge> {
    val RESPONSE_NAMES: List<String> = listOf("node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SocialProfile.InterestedEventsEdge {
      var _node: SocialProfile.InterestedEventNode? = null

      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _node = SocialProfileImpl_ResponseAdapter.Node3.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SocialProfile.InterestedEventsEdge(
        node = if (_node == null) {
          missingField(reader, "node")
          throw NullPointerException()
        } else _node,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SocialProfile.InterestedEventsEdge) {
      writer.name("node")
      SocialProfileImpl_ResponseAdapter.Node3.obj(true).toJson(writer, customScalarAdapters, value.node)
    }
  }

  object Edge4 : Adapter<SocialProfile.AttendingEventsEdge> {
    val RESPONSE_NAMES: List<String> = listOf("node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SocialProfile.AttendingEventsEdge {
      var _node: SocialProfile.AttendingEventNode? = null

      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _node = SocialProfileImpl_ResponseAdapter.Node4.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SocialProfile.AttendingEventsEdge(
        node = if (_node == null) {
          missingField(reader, "node")
          throw NullPointerException()
        } else _node,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SocialProfile.AttendingEventsEdge) {
      writer.name("node")
      SocialProfileImpl_ResponseAdapter.Node4.obj(true).toJson(writer, customScalarAdapters, value.node)
    }
  }

  /**
   * In this connection only edges is required. If totalCount is absent, it stays null and no error
   * is raised.
   */
  object Artists1 : Adapter<SocialProfile.ArtistsConnection> {
    val RESPONSE_NAMES: List<String> = listOf("edges", "totalCount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SocialProfile.ArtistsConnection {
      // The list itself is required, but its elements are typed nullable. A null entry in the list
      // is accepted, while an edge that is present without node fails in Edge2.
      var _edges: List<SocialProfile.ArtistsEdge?>? = null
      var _totalCount: Int? = null

      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _edges = SocialProfileImpl_ResponseAdapter.Edge2.obj(false).list().fromJson(reader, customScalarAdapters)
          1 -> _totalCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SocialProfile.ArtistsConnection(
        edges = if (_edges == null) {
          missingField(reader, "edges")
          throw NullPointerException()
        } else _edges,
        totalCount = _totalCount
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SocialProfile.ArtistsConnection) {
      writer.name("edges")
      SocialProfileImpl_ResponseAdapter.Edge2.obj(false).list().toJson(writer, customScalarAdapters, value.edges)
      // The totalCount key is always written. A null totalCount is handed to the value adapter
      // unchanged.
      writer.name("totalCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
    }
  }

  /**
   * This connection has the same shape as Artists1 but is built from Edge4 edges, so an attending
   * event is decoded through Node4.
   */
  object AttendingEvents : Adapter<SocialProfile.AttendingEventsConnection> {
    val RESPONSE_NAMES: List<String> = listOf("edges", "totalCount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SocialProfile.AttendingEventsConnection {
      var _edges: List<SocialProfile.AttendingEventsEdge?>? = null
      var _totalCount: Int? = null

      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _edges = SocialProfileImpl_ResponseAdapter.Edge4.obj(false).list().fromJson(reader, customScalarAdapters)
          1 -> _totalCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SocialProfile.AttendingEventsConnection(
        edges = if (_edges == null) {
          missingField(reader, "edges")
          throw NullPointerException()
        } else _edges,
        totalCount = _totalCount
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SocialProfile.AttendingEventsConnection) {
      writer.name("edges")
      SocialProfileImpl_ResponseAdapter.Edge4.obj(false).list().toJson(writer, customScalarAdapters, value.edges)
      writer.name("totalCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
    }
  }

  /**
   * Both fields are required, so a response missing either one fails instead of using a default.
   */
  object Biography : Adapter<SocialProfile.BiographyPrivacy> {
    val RESPONSE_NAMES: List<String> = listOf("isAllowedByViewer", "level")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SocialProfile.BiographyPrivacy {
      var _isAllowedByViewer: Boolean? = null
      var _level: SocialPrivacyLevel? = null

      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _isAllowedByViewer = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _level = SocialPrivacyLevel_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SocialProfile.BiographyPrivacy(
        isAllowedByViewer = if (_isAllowedByViewer == null) {
          // Required fields are checked in constructor order. When both are missing, only
          // isAllowedByViewer is reported before the throw.
          missingField(reader, "isAllowedByViewer")
          throw NullPointerException()
        } else _isAllowedByViewer,
        level = if (_level == null) {
          missingField(reader, "level")
          throw NullPointerException()
        } else _level
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SocialProfile.BiographyPrivacy) {
      writer.name("isAllowedByViewer")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isAllowedByViewer)
      // The fields are written in the same order as RESPONSE_NAMES, so a round trip reproduces the
      // key order.
      writer.name("level")
      SocialPrivacyLevel_ResponseAdapter.toJson(writer, customScalarAdapters, value.level)
    }
  }

  /**
   * This has the same shape as Biography but builds ArtistsPrivacy. It holds the privacy setting
   * and is separate from Artists1, which decodes the artist connection itself.
   */
  object Artists : Adapter<SocialProfile.ArtistsPrivacy> {
    val RESPONSE_NAMES: List<String> = listOf("isAllowedByViewer", "level")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SocialProfile.ArtistsPrivacy {
      var _isAllowedByViewer: Boolean? = null
      var _level: SocialPrivacyLevel? = null

      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _isAllowedByViewer = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _level = SocialPrivacyLevel_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SocialProfile.ArtistsPrivacy(
        isAllowedByViewer = if (_isAllowedByViewer == null) {
          missingField(reader, "isAllowedByViewer")
          throw NullPointerException()
        } else _isAllowedByViewer,
        level = if (_level == null) {
          missingField(reader, "level")
          throw NullPointerException()
        } else _level
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SocialProfile.ArtistsPrivacy) {
      writer.name("isAllowedByViewer")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isAllowedByViewer)
      writer.name("level")
      SocialPrivacyLevel_ResponseAdapter.toJson(writer, customScalarAdapters, value.level)
    }
  }
}
