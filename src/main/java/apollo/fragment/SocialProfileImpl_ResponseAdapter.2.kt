package apollo.fragment

import app.graphql.SocialPrivacyLevel

import com.apollographql.apollo.api.json.JsonWriter
import apollo.type.adapter.SocialPrivacyLevel_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField

object SocialProfileImpl_ResponseAdapter {
  object Events : Adapter<SocialProfile.EventsPrivacy> {
    val RESPONSE_NAMES: List<String> = listOf(
      "isAllowedByViewer",
      "level"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SocialProfile.EventsPrivacy {
      var allowedByViewer: Boolean? = null
      var level: SocialPrivacyLevel? = null
      while(true) {
        // selectName returns an index into RESPONSE_NAMES, and each branch number must match that
        // list's order. Any other result ends the loop. A key that appears twice keeps its last
        // value.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> allowedByViewer =  BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> level = SocialPrivacyLevel_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are non-null in the model. A key missing from the response leaves its variable
      // null, and the elvis then calls missingField instead of building a half-filled object.
      return SocialProfile.EventsPrivacy(
        allowedByViewer = allowedByViewer
        ?: missingField(reader, "isAllowedByViewer"),
        level = level ?: missingField(reader, "level")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SocialProfile.EventsPrivacy
    ) {
      // The model property is allowedByViewer, but it is written under the response key
      // isAllowedByViewer, the same key fromJson selects, so a written object can be read back.
      writer.name("isAllowedByViewer")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.allowedByViewer)
      writer.name("level")
      SocialPrivacyLevel_ResponseAdapter.toJson(writer, customScalarAdapters, value.level)
    }
  }

  object FollowerSummary : Adapter<SocialProfile.FollowerSummary> {
    val RESPONSE_NAMES: List<String> = listOf(
      "avatars",
      "message"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SocialProfile.FollowerSummary {
      var avatars: List<String>? = null
      var message: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A null element inside avatars goes to StringAdapter, which takes non-null strings
          // only.
          0 -> avatars =  StringAdapter.list().fromJson(reader, customScalarAdapters)
          1 -> message =  StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SocialProfile.FollowerSummary(
        avatars = avatars ?: missingField(reader, "avatars"),
        message = message ?: missingField(reader, "message")
      )
    }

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

  object Followers : Adapter<SocialProfile.FollowersConnection> {
    val RESPONSE_NAMES: List<String> = listOf(
      "edges",
      "totalCount"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SocialProfile.FollowersConnection {
      var edges: List<SocialProfile.FollowersEdge>? = null
      var totalCount: Int? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(false) reads each element as its own JSON object, and list() reads the JSON array
          // of those elements. An empty array gives an empty list, which is not reported as
          // missing.
          0 -> edges =  Edge.obj(false).list().fromJson(reader,
              customScalarAdapters)
          1 -> totalCount =  IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SocialProfile.FollowersConnection(
        edges = edges ?: missingField(reader, "edges"),
        totalCount = totalCount ?: missingField(reader, "totalCount")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SocialProfile.FollowersConnection
    ) {
      // Fields are written in the same order as RESPONSE_NAMES, although fromJson accepts them in
      // any order.
      writer.name("edges")
      Edge.obj(false).list().toJson(writer, customScalarAdapters,
          value.edges)
      writer.name("totalCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
    }
  }

  object Following : Adapter<SocialProfile.FollowingConnection> {
    val RESPONSE_NAMES: List<String> = listOf(
      "edges",
      "totalCount"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SocialProfile.FollowingConnection {
      var edges: List<SocialProfile.FollowingEdge>? = null
      var totalCount: Int? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> edges =  Edge1.obj(false).list().fromJson(reader, customScalarAdapters)
          1 -> totalCount =  IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SocialProfile.FollowingConnection(
        edges = edges ?: missingField(reader, "edges"),
        totalCount = totalCount ?: missingField(reader, "totalCount")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SocialProfile.FollowingConnection
    ) {
      writer.name("edges")
      Edge1.obj(false).list().toJson(writer, customScalarAdapters,
          value.edges)
      writer.name("totalCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
    }
  }

  object Genres : Adapter<SocialProfile.GenresPrivacy> {
    val RESPONSE_NAMES: List<String> = listOf(
      "isAllowedByViewer",
      "level"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SocialProfile.GenresPrivacy {
      var allowedByViewer: Boolean? = null
      var level: SocialPrivacyLevel? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> allowedByViewer =  BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> level = SocialPrivacyLevel_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SocialProfile.GenresPrivacy(
        allowedByViewer = allowedByViewer
        ?: missingField(reader, "isAllowedByViewer"),
        level = level ?: missingField(reader, "level")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SocialProfile.GenresPrivacy
    ) {
      writer.name("isAllowedByViewer")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.allowedByViewer)
      writer.name("level")
      SocialPrivacyLevel_ResponseAdapter.toJson(writer, customScalarAdapters, value.level)
    }
  }

  object InterestedEvents : Adapter<SocialProfile.InterestedEventsConnection> {
    val RESPONSE_NAMES: List<String> = listOf(
      "edges",
      "totalCount"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SocialProfile.InterestedEventsConnection {
      var edges: List<SocialProfile.InterestedEventsEdge>? = null
      var totalCount: Int? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> edges =  Edge3.obj(false).list().fromJson(reader, customScalarAdapters)
          // totalCount is nullable here. A null or absent value is kept as null rather than
          // reported, unlike the Followers and Following connections.
          1 -> totalCount =  NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only edges is required. totalCount passes through as read.
      return SocialProfile.InterestedEventsConnection(
        edges = edges ?: missingField(reader, "edges"),
        totalCount = totalCount
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SocialProfile.InterestedEventsConnection
    ) {
      writer.name("edges")
      Edge3.obj(false).list().toJson(writer, customScalarAdapters,
          value.edges)
      writer.name("totalCount")
      // The nullable adapter writes null when the count is absent, so totalCount is always emitted
      // as a key.
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
    }
  }

  object LastName : Adapter<SocialProfile.LastNamePrivacy> {
    val RESPONSE_NAMES: List<String> = listOf(
      "isAllowedByViewer",
      "level"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SocialProfile.LastNamePrivacy {
      var allowedByViewer: Boolean? = null
      var level: SocialPrivacyLevel? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> allowedByViewer =  BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> level = SocialPrivacyLevel_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SocialProfile.LastNamePrivacy(
        allowedByViewer = allowedByViewer
        ?: missingField(reader, "isAllowedByViewer"),
        level = level ?: missingField(reader, "level")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SocialProfile.LastNamePrivacy
    ) {
      writer.name("isAllowedByViewer")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.allowedByViewer)
      writer.name("level")
      SocialPrivacyLevel_ResponseAdapter.toJson(writer, customScalarAdapters, value.level)
    }
  }

  object Node : Adapter<SocialProfile.FollowersNode> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SocialProfile.FollowersNode {
      // Backticks keep the double underscore in the name. The model property is typename.
      var `__typename`: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> `__typename` =  StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the tile info fragment fields
      reader.rewind()
      val socialProfileTileInfo =
          SocialProfileTileInfoImpl_ResponseAdapter.SocialProfileTileInfo.fromJson(reader,
          customScalarAdapters)
      // The __typename check runs only after the fragment has been read, so a missing __typename
      // is reported after the reader has gone through the object a second time.
      return SocialProfile.FollowersNode(
        `typename` = `__typename` ?: missingField(reader, "__typename"),
        socialProfileTileInfo = socialProfileTileInfo
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SocialProfile.FollowersNode
    ) {
      // No begin or end object is written here. __typename and the fragment's fields go into the
      // same object, in the shape that fromJson reads back.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)
      SocialProfileTileInfoImpl_ResponseAdapter.SocialProfileTileInfo.toJson(writer,
          customScalarAdapters, value.socialProfileTileInfo)
    }
  }
}
