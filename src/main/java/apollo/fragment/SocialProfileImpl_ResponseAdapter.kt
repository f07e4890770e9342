/*
 * Converts JSON objects of a social-profile response to and from the SocialProfile model and its
 * nested types, with an Adapter object for each of several of those types. Each fromJson walks the
 * object's names with reader.selectName against that adapter's RESPONSE_NAMES, keeping the latest
 * value for each index in a local, until selectName reports the end of the object with -1. It then
 * passes any required value still null to missingField, which never returns normally, and builds
 * the model. Each toJson writes the same names in a fixed order and hands nested values to sibling
 * adapters wrapped by obj, and by nullable and list where the model allows null or arrays. Data
 * flows from the top-level SocialProfile adapter to the connection adapters, then the Edge
 * adapters, then the node adapters; Node alone rewinds its reader, so it is always reached through
 * a buffered obj(true).
 */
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
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.nullable
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.data.adapters.IDAdapters

/**
 * Groups the adapters; nested model types are named as SocialProfile.X, and the top-level model as
 * apollo.fragment.SocialProfile where this object's own SocialProfile adapter would otherwise
 * clash with it.
 */
object SocialProfileImpl_ResponseAdapter {
  /**
   * Reads one edge of the Followers connection, whose single required member is the node.
   */
  object Edge : Adapter<SocialProfile.Edge> {
    /**
     * The position of each name is the index selectName returns, so it must match the when
     * branches in fromJson; reordering this list without reordering the branches would store
     * values in the wrong locals.
     */
    val RESPONSE_NAMES: List<String> = listOf("node")

    /**
     * Runs inside the object that obj opened, so the reader is already past the opening brace and
     * the loop sees only this edge's names.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SocialProfile.Edge {
      var _node: SocialProfile.Node? = null

      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the node's object so Node.fromJson can rewind and read it a second
          // time for the tile-info fields; an unbuffered reader could not go back.
          0 -> _node = SocialProfileImpl_ResponseAdapter.Node.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // An edge without node, or with "node": null, stops here because missingField throws, naming
      // the field and the reader's path.
      return apollo.fragment.SocialProfile.Edge(
        node = if (_node == null) {
          missingField(reader, "node")
          throw NullPointerException()
        } else _node,
      )
    }

    /**
     * Writes only the node; the surrounding braces come from whichever obj wrapper called this
     * adapter, as in the Followers edges list.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SocialProfile.Edge) {
      writer.name("node")
      // Uses the same buffered wrapper as fromJson, so the node is written as a nested object
      // whose fields include both __typename and the tile-info fields.
      SocialProfileImpl_ResponseAdapter.Node.obj(true).toJson(writer, customScalarAdapters, value.node)
    }
  }

  /**
   * Same shape as Edge, but for the Following connection and its Node1 type.
   */
  object Edge1 : Adapter<SocialProfile.Edge1> {
    val RESPONSE_NAMES: List<String> = listOf("node")

    /**
     * Reads node through the Node1 adapter, buffered like Edge's node so that adapter may rewind
     * if it needs to.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SocialProfile.Edge1 {
      var _node: SocialProfile.Node1? = null

      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _node = `SocialProfileImpl_ResponseAdapter$Node1`.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing or null node makes missingField throw before any Edge1 is built.
      return apollo.fragment.SocialProfile.Edge1(
        node = if (_node == null) {
          missingField(reader, "node")
          throw NullPointerException()
        } else _node,
      )
    }

    /**
     * Mirrors fromJson: one name and one nested object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SocialProfile.Edge1) {
      writer.name("node")
      `SocialProfileImpl_ResponseAdapter$Node1`.obj(true).toJson(writer, customScalarAdapters, value.node)
    }
  }

  /**
   * Edge shape for the Artists1 connection, holding a Node2.
   */
  object Edge2 : Adapter<SocialProfile.Edge2> {
    val RESPONSE_NAMES: List<String> = listOf("node")

    /**
     * Same loop as the other edges; a repeated "node" name simply replaces the earlier value.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SocialProfile.Edge2 {
      var _node: SocialProfile.Node2? = null

      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _node = `SocialProfileImpl_ResponseAdapter$Node2`.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Node is required; absence throws through missingField.
      return apollo.fragment.SocialProfile.Edge2(
        node = if (_node == null) {
          missingField(reader, "node")
          throw NullPointerException()
        } else _node,
      )
    }

    /**
     * Writes the node through the same buffered wrapper used for reading.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SocialProfile.Edge2) {
      writer.name("node")
      `SocialProfileImpl_ResponseAdapter$Node2`.obj(true).toJson(writer, customScalarAdapters, value.node)
    }
  }

  /**
   * Edge shape for the InterestedEvents connection, holding a Node3.
   */
  object Edge3 : Adapter<SocialProfile.Edge3> {
    val RESPONSE_NAMES: List<String> = listOf("node")

    /**
     * Reads only "node"; the loop ends when selectName returns -1 at the end of the object.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SocialProfile.Edge3 {
      var _node: SocialProfile.Node3? = null

      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _node = `SocialProfileImpl_ResponseAdapter$Node3`.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Node is required; absence throws through missingField.
      return apollo.fragment.SocialProfile.Edge3(
        node = if (_node == null) {
          missingField(reader, "node")
          throw NullPointerException()
        } else _node,
      )
    }

    /**
     * Writes the single node field through the Node3 adapter.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SocialProfile.Edge3) {
      writer.name("node")
      `SocialProfileImpl_ResponseAdapter$Node3`.obj(true).toJson(writer, customScalarAdapters, value.node)
    }
  }

  /**
   * Edge shape for the AttendingEvents connection, holding a Node4.
   */
  object Edge4 : Adapter<SocialProfile.Edge4> {
    val RESPONSE_NAMES: List<String> = listOf("node")

    /**
     * Same single-field loop as the other edges.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SocialProfile.Edge4 {
      var _node: SocialProfile.Node4? = null

      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _node = `SocialProfileImpl_ResponseAdapter$Node4`.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Node is required; absence throws through missingField.
      return apollo.fragment.SocialProfile.Edge4(
        node = if (_node == null) {
          missingField(reader, "node")
          throw NullPointerException()
        } else _node,
      )
    }

    /**
     * Writes the single node field through the Node4 adapter.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SocialProfile.Edge4) {
      writer.name("node")
      `SocialProfileImpl_ResponseAdapter$Node4`.obj(true).toJson(writer, customScalarAdapters, value.node)
    }
  }

  /**
   * Artists connection: a required list of edges whose items may be null, and an optional count.
   */
  object Artists1 : Adapter<SocialProfile.Artists1> {
    val RESPONSE_NAMES: List<String> = listOf("edges", "totalCount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SocialProfile.Artists1 {
      // Typed as a nullable list of nullable edges: the outer null means "not seen yet", the inner
      // null is a JSON null item.
      var _edges: List<SocialProfile.Edge2?>? = null
      var _totalCount: Int? = null

      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // Builds the element adapter inside out: obj opens each edge object, nullable admits
          // null items, and list reads the array; for example [{"node":{…}}, null] yields a
          // two-element list whose second item is null.
          0 -> _edges = SocialProfileImpl_ResponseAdapter.Edge2.obj(false).nullable().list().fromJson(reader, customScalarAdapters)
          // totalCount uses the nullable Int adapter, so an absent or null count is left as null
          // rather than reported as missing.
          1 -> _totalCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only edges is checked; totalCount goes through as read, null included.
      return apollo.fragment.SocialProfile.Artists1(
        edges = if (_edges == null) {
          missingField(reader, "edges")
          throw NullPointerException()
        } else _edges,
        totalCount = _totalCount
      )
    }

    /**
     * Writes edges then totalCount; a null totalCount is written as a JSON null by the nullable
     * adapter.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SocialProfile.Artists1) {
      writer.name("edges")
      SocialProfileImpl_ResponseAdapter.Edge2.obj(false).nullable().list().toJson(writer, customScalarAdapters, value.edges)
      writer.name("totalCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
    }
  }

  /**
   * Same shape as Artists1, but its edges are Edge4 items.
   */
  object AttendingEvents : Adapter<SocialProfile.AttendingEvents> {
    val RESPONSE_NAMES: List<String> = listOf("edges", "totalCount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SocialProfile.AttendingEvents {
      // Outer null means the name was never read; inner nulls are null items in the array.
      var _edges: List<SocialProfile.Edge4?>? = null
      var _totalCount: Int? = null

      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // Each array item is either an edge object read through Edge4 or a JSON null.
          0 -> _edges = SocialProfileImpl_ResponseAdapter.Edge4.obj(false).nullable().list().fromJson(reader, customScalarAdapters)
          // Optional count; null when absent or null in the input.
          1 -> _totalCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Throws through missingField only when edges was never read.
      return apollo.fragment.SocialProfile.AttendingEvents(
        edges = if (_edges == null) {
          missingField(reader, "edges")
          throw NullPointerException()
        } else _edges,
        totalCount = _totalCount
      )
    }

    /**
     * Output order is edges then totalCount, matching RESPONSE_NAMES.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SocialProfile.AttendingEvents) {
      writer.name("edges")
      SocialProfileImpl_ResponseAdapter.Edge4.obj(false).nullable().list().toJson(writer, customScalarAdapters, value.edges)
      writer.name("totalCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
    }
  }

  /**
   * Privacy setting pair: whether the viewer may see the item, and its SocialPrivacyLevel; both
   * are required.
   */
  object Biography : Adapter<SocialProfile.Biography> {
    val RESPONSE_NAMES: List<String> = listOf("isAllowedByViewer", "level")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SocialProfile.Biography {
      var _isAllowedByViewer: Boolean? = null
      var _level: SocialPrivacyLevel? = null

      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // The non-null Boolean adapter is used, so this value must be a JSON boolean.
          0 -> _isAllowedByViewer = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // The level is decoded by the SocialPrivacyLevel adapter into the enum-like type.
          1 -> _level = SocialPrivacyLevel_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Checks isAllowedByViewer before level, so when both are missing the error names
      // isAllowedByViewer.
      return apollo.fragment.SocialProfile.Biography(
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

    /**
     * Writes both members in list order.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SocialProfile.Biography) {
      writer.name("isAllowedByViewer")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isAllowedByViewer)
      writer.name("level")
      SocialPrivacyLevel_ResponseAdapter.toJson(writer, customScalarAdapters, value.level)
    }
  }

  /**
   * Same pair of required members as Biography, for a different model type.
   */
  object Artists : Adapter<SocialProfile.Artists> {
    val RESPONSE_NAMES: List<String> = listOf("isAllowedByViewer", "level")

    /**
     * Loop and checks match Biography's exactly.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SocialProfile.Artists {
      var _isAllowedByViewer: Boolean? = null
      var _level: SocialPrivacyLevel? = null

      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _isAllowedByViewer = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _level = SocialPrivacyLevel_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // isAllowedByViewer is checked first; missingField throws, so level is checked only if it is
      // present.
      return apollo.fragment.SocialProfile.Artists(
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

    /**
     * Same output as Biography.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SocialProfile.Artists) {
      writer.name("isAllowedByViewer")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isAllowedByViewer)
      writer.name("level")
      SocialPrivacyLevel_ResponseAdapter.toJson(writer, customScalarAdapters, value.level)
    }
  }

  /**
   * Same pair of required members as Biography.
   */
  object Events : Adapter<SocialProfile.Events> {
    val RESPONSE_NAMES: List<String> = listOf(
      "isAllowedByViewer",
      "level"
    )

    /**
     * Uses the elvis form: because missingField never returns, "value ?: missingField(...)" has
     * the non-null type the constructor needs.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SocialProfile.Events {
      var allowedByViewer: Boolean? = null
      var level: SocialPrivacyLevel? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> allowedByViewer =  BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> level = SocialPrivacyLevel_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Arguments are evaluated in order, so a missing isAllowedByViewer is reported before level
      // is looked at.
      return apollo.fragment.SocialProfile.Events(
        isAllowedByViewer = allowedByViewer
        ?: missingField(reader, "isAllowedByViewer"),
        level = level ?: missingField(reader, "level")
      )
    }

    /**
     * Same output as Biography.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SocialProfile.Events
    ) {
      writer.name("isAllowedByViewer")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isAllowedByViewer)
      writer.name("level")
      SocialPrivacyLevel_ResponseAdapter.toJson(writer, customScalarAdapters, value.level)
    }
  }

  /**
   * Follower summary: a required list of strings and a required message; the whole object is
   * optional at the profile level.
   */
  object FollowerSummary : Adapter<SocialProfile.FollowerSummary> {
    val RESPONSE_NAMES: List<String> = listOf(
      "avatars",
      "message"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SocialProfile.FollowerSummary {
      // Null until the "avatars" name is read; an empty JSON array gives an empty list, which
      // passes the check.
      var avatars: List<String>? = null
      var message: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads a JSON array and decodes each item as a non-null String.
          0 -> avatars =  StringAdapter.list().fromJson(reader, customScalarAdapters)
          1 -> message =  StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both members are required once the summary object exists; the profile adapter handles a
      // null summary before this runs.
      return apollo.fragment.SocialProfile.FollowerSummary(
        avatars = avatars ?: missingField(reader, "avatars"),
        message = message ?: missingField(reader, "message")
      )
    }

    /**
     * Writes the list as a JSON array, then the message.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SocialProfile.FollowerSummary
    ) {
      writer.name("avatars")
      StringAdapter.list().toJson(writer, customScalarAdapters, value.avatars)
      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
  }

  /**
   * Followers connection: required edges, and a required count, unlike the other connections whose
   * count may be null.
   */
  object Followers : Adapter<SocialProfile.Followers> {
    val RESPONSE_NAMES: List<String> = listOf(
      "edges",
      "totalCount"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SocialProfile.Followers {
      // Items are Edge values or null, as in the other connections.
      var edges: List<SocialProfile.Edge?>? = null
      var totalCount: Int? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Edge is resolved as the sibling adapter in this object, so each item is an edge object
          // whose node is read with buffering.
          0 -> edges =  Edge.obj(false).nullable().list().fromJson(reader,
              customScalarAdapters)
          // IntAdapter is the non-null variant, so a missing count fails at the check below
          // instead of becoming null.
          1 -> totalCount =  IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For input {"edges": [], "totalCount": 0} this builds Followers with an empty list and 0;
      // dropping totalCount makes missingField throw.
      return apollo.fragment.SocialProfile.Followers(
        edges = edges ?: missingField(reader, "edges"),
        totalCount = totalCount ?: missingField(reader, "totalCount")
      )
    }

    /**
     * Writes edges through the same nullable-item list adapter, then the count.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SocialProfile.Followers
    ) {
      writer.name("edges")
      Edge.obj(false).nullable().list().toJson(writer, customScalarAdapters,
          value.edges)
      writer.name("totalCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
    }
  }

  /**
   * Following connection: same shape and requirements as Followers, with Edge1 items.
   */
  object Following : Adapter<SocialProfile.Following> {
    val RESPONSE_NAMES: List<String> = listOf(
      "edges",
      "totalCount"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SocialProfile.Following {
      // Outer null means not seen yet; inner nulls are null array items.
      var edges: List<SocialProfile.Edge1?>? = null
      var totalCount: Int? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each item is read through Edge1 inside its own object.
          0 -> edges =  Edge1.obj(false).nullable().list().fromJson(reader, customScalarAdapters)
          // Non-null count; absence is caught below.
          1 -> totalCount =  IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // edges is evaluated before totalCount, so a missing edges list is the one reported when
      // both are absent.
      return apollo.fragment.SocialProfile.Following(
        edges = edges ?: missingField(reader, "edges"),
        totalCount = totalCount ?: missingField(reader, "totalCount")
      )
    }

    /**
     * Output order is edges then totalCount.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SocialProfile.Following
    ) {
      writer.name("edges")
      Edge1.obj(false).nullable().list().toJson(writer, customScalarAdapters,
          value.edges)
      writer.name("totalCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
    }
  }

  /**
   * Same pair of required members as Biography.
   */
  object Genres : Adapter<SocialProfile.Genres> {
    val RESPONSE_NAMES: List<String> = listOf(
      "isAllowedByViewer",
      "level"
    )

    /**
     * Same loop as the other privacy-pair adapters.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SocialProfile.Genres {
      var allowedByViewer: Boolean? = null
      var level: SocialPrivacyLevel? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> allowedByViewer =  BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> level = SocialPrivacyLevel_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both members are required, checked in list order.
      return apollo.fragment.SocialProfile.Genres(
        isAllowedByViewer = allowedByViewer
        ?: missingField(reader, "isAllowedByViewer"),
        level = level ?: missingField(reader, "level")
      )
    }

    /**
     * Same output as Biography.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SocialProfile.Genres
    ) {
      writer.name("isAllowedByViewer")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isAllowedByViewer)
      writer.name("level")
      SocialPrivacyLevel_ResponseAdapter.toJson(writer, customScalarAdapters, value.level)
    }
  }

  /**
   * InterestedEvents connection: required Edge3 list and an optional count.
   */
  object InterestedEvents : Adapter<SocialProfile.InterestedEvents> {
    val RESPONSE_NAMES: List<String> = listOf(
      "edges",
      "totalCount"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SocialProfile.InterestedEvents {
      // Outer null means not seen yet; inner nulls are null array items.
      var edges: List<SocialProfile.Edge3?>? = null
      var totalCount: Int? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each item is read through Edge3 inside its own object.
          0 -> edges =  Edge3.obj(false).nullable().list().fromJson(reader, customScalarAdapters)
          // Optional count: an absent or null count leaves null and raises nothing.
          1 -> totalCount =  NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only edges is checked; totalCount goes through as read.
      return apollo.fragment.SocialProfile.InterestedEvents(
        edges = edges ?: missingField(reader, "edges"),
        totalCount = totalCount
      )
    }

    /**
     * Writes edges then totalCount, the latter possibly as JSON null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SocialProfile.InterestedEvents
    ) {
      writer.name("edges")
      Edge3.obj(false).nullable().list().toJson(writer, customScalarAdapters,
          value.edges)
      writer.name("totalCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
    }
  }

  /**
   * Same pair of required members as Biography.
   */
  object LastName : Adapter<SocialProfile.LastName> {
    val RESPONSE_NAMES: List<String> = listOf(
      "isAllowedByViewer",
      "level"
    )

    /**
     * Same loop as the other privacy-pair adapters.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SocialProfile.LastName {
      var allowedByViewer: Boolean? = null
      var level: SocialPrivacyLevel? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> allowedByViewer =  BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> level = SocialPrivacyLevel_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both members are required, checked in list order.
      return apollo.fragment.SocialProfile.LastName(
        isAllowedByViewer = allowedByViewer
        ?: missingField(reader, "isAllowedByViewer"),
        level = level ?: missingField(reader, "level")
      )
    }

    /**
     * Same output as Biography.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SocialProfile.LastName
    ) {
      writer.name("isAllowedByViewer")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isAllowedByViewer)
      writer.name("level")
      SocialPrivacyLevel_ResponseAdapter.toJson(writer, customScalarAdapters, value.level)
    }
  }

  /**
   * Profile node inside a Followers edge: its own __typename plus a SocialProfileTileInfo value
   * read from the same JSON object.
   */
  object Node : Adapter<SocialProfile.Node> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    /**
     * Needs a rewindable reader: the Edge adapter supplies one through obj(true), and calling this
     * through an unbuffered reader would break the second pass.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SocialProfile.Node {
      // Backticks keep the name exactly __typename to match the model's property.
      var `__typename`: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // In the first pass only __typename is collected; the loop ends at the end of the
          // object, after which the reader is rewound to its start.
          0 -> `__typename` =  StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the tile info fragment fields
      reader.rewind()
      // The tile-info adapter reads the entire object from its start and picks its own names, so
      // no name is passed to it.
      val socialProfileTileInfo =
          `SocialProfileTileInfoImpl_ResponseAdapter$SocialProfileTileInfo`.fromJson(reader,
          customScalarAdapters)
      // __typename is checked only after the second pass, so a missing typename is reported once
      // both passes have run.
      return apollo.fragment.SocialProfile.Node(
        `__typename` = `__typename` ?: missingField(reader, "__typename"),
        socialProfileTileInfo = socialProfileTileInfo
      )
    }

    /**
     * Writes __typename and then the tile-info fields into the same open object, with no name
     * between them, so the output is one flat object rather than a nested one.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SocialProfile.Node
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The caller's obj wrapper has already opened the object, so this call adds fields only.
      `SocialProfileTileInfoImpl_ResponseAdapter$SocialProfileTileInfo`.toJson(writer,
          customScalarAdapters, value.socialProfileTileInfo)
    }
  }

  /**
   * Decodes and encodes the whole profile; required members are checked one by one after the read
   * loop, and four members (accountAge, biography, lastName, followerSummary) may stay null.
   */
  object SocialProfile : Adapter<apollo.fragment.SocialProfile> {
    /**
     * Runs inside an object opened by the caller, so the loop sees only the profile's own names.
     */
    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): apollo.fragment.SocialProfile {
      // Each local stays null until its name is read; a name that appears twice keeps the later
      // value.
      var _id: ID? = null
      var _username: String? = null
      var _accountAge: String? = null
      var _avatar: String? = null
      var _avatarBig: String? = null
      var _biography: String? = null
      var _firstName: String? = null
      var _lastName: String? = null
      var _followRequestSentByViewer: Boolean? = null
      var _followRequestSentToViewer: Boolean? = null
      var _followerSummary: apollo.fragment.SocialProfile.FollowerSummary? = null
      var _hasBlockedViewer: Boolean? = null
      var _isBlockedByViewer: Boolean? = null
      var _isFollowedByViewer: Boolean? = null
      var _isFollowingViewer: Boolean? = null
      var _isVerified: Boolean? = null
      var _isViewer: Boolean? = null
      var _successfullySoldCount: Int? = null
      var _privacy: apollo.fragment.SocialProfile.Privacy? = null
      var _followers: apollo.fragment.SocialProfile.Followers? = null
      var _following: apollo.fragment.SocialProfile.Following? = null
      var _artists: apollo.fragment.SocialProfile.Artists1? = null
      var _interestedEvents: apollo.fragment.SocialProfile.InterestedEvents? = null
      var _attendingEvents: apollo.fragment.SocialProfile.AttendingEvents? = null
      // Read known fields until the reader reports no further matching name
      loop@ while (true) {
        // Branch numbers are positions in RESPONSE_NAMES, declared at the end of this object; the
        // list and the branches must stay in step.
        when (reader.selectName(RESPONSE_NAMES)) {
          // id is decoded by IDAdapters into an ID, not kept as a plain String.
          0 -> _id = IDAdapters.fromJson(reader, customScalarAdapters)
          1 -> _username = StringAdapter.fromJson(reader, customScalarAdapters)
          // Nullable String adapter: "accountAge": null and an absent accountAge both leave null,
          // which the constructor accepts.
          2 -> _accountAge = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _avatar = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _avatarBig = StringAdapter.fromJson(reader, customScalarAdapters)
          // Optional like accountAge; no missingField check follows for it.
          5 -> _biography = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _firstName = StringAdapter.fromJson(reader, customScalarAdapters)
          // Optional like accountAge; no missingField check follows for it.
          7 -> _lastName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> _followRequestSentByViewer = BooleanAdapter.fromJson(reader,
              customScalarAdapters)
          9 -> _followRequestSentToViewer = BooleanAdapter.fromJson(reader,
              customScalarAdapters)
          // nullable() lets "followerSummary": null yield null, while a present object must hold
          // both avatars and message.
          10 -> _followerSummary = FollowerSummary.obj(false).nullable().fromJson(reader, customScalarAdapters)
          11 -> _hasBlockedViewer = BooleanAdapter.fromJson(reader, customScalarAdapters)
          12 -> _isBlockedByViewer = BooleanAdapter.fromJson(reader, customScalarAdapters)
          13 -> _isFollowedByViewer = BooleanAdapter.fromJson(reader, customScalarAdapters)
          14 -> _isFollowingViewer = BooleanAdapter.fromJson(reader, customScalarAdapters)
          15 -> _isVerified = BooleanAdapter.fromJson(reader, customScalarAdapters)
          16 -> _isViewer = BooleanAdapter.fromJson(reader, customScalarAdapters)
          17 -> _successfullySoldCount = IntAdapter.fromJson(reader, customScalarAdapters)
          // Privacy is read unbuffered through its own adapter and is required below.
          18 -> _privacy = `SocialProfileImpl_ResponseAdapter$Privacy`.obj(false).fromJson(reader,
              customScalarAdapters)
          // Connection objects are read unbuffered; only their nested node adapters buffer.
          19 -> _followers = Followers.obj(false).fromJson(reader,
              customScalarAdapters)
          20 -> _following = Following.obj(false).fromJson(reader,
              customScalarAdapters)
          21 -> _artists = Artists1.obj(false).fromJson(reader,
              customScalarAdapters)
          22 -> _interestedEvents =
              InterestedEvents.obj(false).fromJson(reader,
              customScalarAdapters)
          23 -> _attendingEvents =
              AttendingEvents.obj(false).fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      // Copying into a val lets Kotlin smart-cast it to non-null after the check, because
      // missingField returns Nothing and the null branch cannot continue.
      val id = _id
      if (id == null) {
        // Checks run in this order and the first failure throws, so a profile missing both
        // username and avatar reports username.
        missingField(reader, "id")
      }
      val username = _username
      if (username == null) {
        missingField(reader, "username")
      }
      val avatar = _avatar
      if (avatar == null) {
        missingField(reader, "avatar")
      }
      val avatarBig = _avatarBig
      if (avatarBig == null) {
        missingField(reader, "avatarBig")
      }
      val firstName = _firstName
      if (firstName == null) {
        missingField(reader, "firstName")
      }
      val followRequestSentByViewer = _followRequestSentByViewer
      if (followRequestSentByViewer == null) {
        missingField(reader, "followRequestSentByViewer")
      }
      val followRequestSentToViewer = _followRequestSentToViewer
      if (followRequestSentToViewer == null) {
        missingField(reader, "followRequestSentToViewer")
      }
      val hasBlockedViewer = _hasBlockedViewer
      if (hasBlockedViewer == null) {
        missingField(reader, "hasBlockedViewer")
      }
      val isBlockedByViewer = _isBlockedByViewer
      if (isBlockedByViewer == null) {
        missingField(reader, "isBlockedByViewer")
      }
      val isFollowedByViewer = _isFollowedByViewer
      if (isFollowedByViewer == null) {
        missingField(reader, "isFollowedByViewer")
      }
      val isFollowingViewer = _isFollowingViewer
      if (isFollowingViewer == null) {
        missingField(reader, "isFollowingViewer")
      }
      val isVerified = _isVerified
      if (isVerified == null) {
        missingField(reader, "isVerified")
      }
      val isViewer = _isViewer
      if (isViewer == null) {
        missingField(reader, "isViewer")
      }
      // The count is read with the non-null Int adapter, so zero is valid but absence is not.
      val successfullySoldCount = _successfullySoldCount
      if (successfullySoldCount == null) {
        missingField(reader, "successfullySoldCount")
      }
      // Connection and privacy values are required; an absent object throws here before the
      // profile is built.
      val privacy = _privacy
      if (privacy == null) {
        missingField(reader, "privacy")
      }
      val followers = _followers
      if (followers == null) {
        missingField(reader, "followers")
      }
      val following = _following
      if (following == null) {
        missingField(reader, "following")
      }
      val artists = _artists
      if (artists == null) {
        missingField(reader, "artists")
      }
      val interestedEvents = _interestedEvents
      if (interestedEvents == null) {
        missingField(reader, "interestedEvents")
      }
      val attendingEvents = _attendingEvents
      if (attendingEvents == null) {
        missingField(reader, "attendingEvents")
      }
      // Arguments are positional, so their order must follow the model constructor's parameter
      // order; the optional members go through as their raw underscore locals, which may be null.
      return apollo.fragment.SocialProfile(
          id,
          username,
          _accountAge,
          avatar,
          avatarBig,
          _biography,
          firstName,
          _lastName,
          followRequestSentByViewer,
          followRequestSentToViewer,
          _followerSummary,
          hasBlockedViewer,
          isBlockedByViewer,
          isFollowedByViewer,
          isFollowingViewer,
          isVerified,
          isViewer,
          successfullySoldCount,
          privacy,
          followers,
          following,
          artists,
          interestedEvents,
          attendingEvents,
      )
    }

    /**
     * Writes every member in RESPONSE_NAMES order, including the four nullable ones, which become
     * JSON null when absent from the model.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: apollo.fragment.SocialProfile
    ) {
      writer.name("id")
      // Encodes the ID through the same adapter that decoded it.
      IDAdapters.toJson(writer, customScalarAdapters, value.id)
      writer.name("username")
      StringAdapter.toJson(writer, customScalarAdapters, value.username)
      writer.name("accountAge")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.accountAge)
      writer.name("avatar")
      StringAdapter.toJson(writer, customScalarAdapters, value.avatar)
      writer.name("avatarBig")
      StringAdapter.toJson(writer, customScalarAdapters, value.avatarBig)
      writer.name("biography")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.biography)
      writer.name("firstName")
      StringAdapter.toJson(writer, customScalarAdapters, value.firstName)
      writer.name("lastName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastName)
      writer.name("followRequestSentByViewer")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.followRequestSentByViewer)
      writer.name("followRequestSentToViewer")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.followRequestSentToViewer)
      writer.name("followerSummary")
      // Uses the same nullable wrapper as reading, so a null summary is written as JSON null.
      FollowerSummary.obj(false).nullable().toJson(writer, customScalarAdapters, value.followerSummary)
      writer.name("hasBlockedViewer")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasBlockedViewer)
      writer.name("isBlockedByViewer")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isBlockedByViewer)
      writer.name("isFollowedByViewer")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isFollowedByViewer)
      writer.name("isFollowingViewer")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isFollowingViewer)
      writer.name("isVerified")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isVerified)
      writer.name("isViewer")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isViewer)
      writer.name("successfullySoldCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.successfullySoldCount)
      writer.name("privacy")
      // Privacy and the five connections are written as nested objects through obj(false),
      // mirroring how they were read.
      `SocialProfileImpl_ResponseAdapter$Privacy`.obj(false).toJson(writer, customScalarAdapters, value.privacy)
      writer.name("followers")
      Followers.obj(false).toJson(writer, customScalarAdapters, value.followers)
      writer.name("following")
      Following.obj(false).toJson(writer, customScalarAdapters, value.following)
      writer.name("artists")
      Artists1.obj(false).toJson(writer, customScalarAdapters, value.artists)
      writer.name("interestedEvents")
      InterestedEvents.obj(false).toJson(writer, customScalarAdapters, value.interestedEvents)
      writer.name("attendingEvents")
      AttendingEvents.obj(false).toJson(writer, customScalarAdapters, value.attendingEvents)
    }

    /**
     * Twenty-four names, indices 0 to 23, one per when branch in fromJson; adding a field means
     * appending a name here and adding a branch with the matching index.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "username",
      "accountAge",
      "avatar",
      "avatarBig",
      "biography",
      "firstName",
      "lastName",
      "followRequestSentByViewer",
      "followRequestSentToViewer",
      "followerSummary",
      "hasBlockedViewer",
      "isBlockedByViewer",
      "isFollowedByViewer",
      "isFollowingViewer",
      "isVerified",
      "isViewer",
      "successfullySoldCount",
      "privacy",
      "followers",
      "following",
      "artists",
      "interestedEvents",
      "attendingEvents"
    )
  }
}
