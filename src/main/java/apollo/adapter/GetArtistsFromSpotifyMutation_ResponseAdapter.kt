/*
 * Reads the JSON response of the GetArtistsFromSpotifyMutation operation into its generated model
 * types and writes those models back to JSON. Data reads the single top-level field and hands its
 * object to ConnectSpotifyArtists, which passes each element of its two lists to FollowedArtist
 * and Error. Every fromJson matches field names against its RESPONSE_NAMES, keeps each value in a
 * local, and builds the model once the loop ends. Every toJson writes the names in RESPONSE_NAMES
 * order, each name just before its value. The adapters keep no state between calls.
 */
package apollo.adapter

import apollo.GetArtistsFromSpotifyMutation
import apollo.type.adapter.ConnectSpotifyArtistsCode_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.dallaza.android.core.model.id.ID
import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.ConnectSpotifyArtistsCode
import com.dallaza.android.data.adapters.IDAdapters
import com.apollographql.apollo.api.missingField

object GetArtistsFromSpotifyMutation_ResponseAdapter {
  object Data: Adapter<GetArtistsFromSpotifyMutation.Data> {
    /**
     * The position of a name in this list is the index selectName returns, so the when branches in
     * fromJson rely on this order; reordering one without the other puts values into the wrong
     * fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("connectSpotifyArtists")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetArtistsFromSpotifyMutation.Data {
      var _connectSpotifyArtists: GetArtistsFromSpotifyMutation.ConnectSpotifyArtists? = null
      // The loop runs until selectName returns an index with no branch; if a name appears twice,
      // the later value overwrites the earlier one.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() makes the adapter open and close the nested JSON object, and nullable() lets a
          // JSON null through as a Kotlin null.
          0 -> _connectSpotifyArtists = ConnectSpotifyArtists.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Unlike the other adapters, an absent connectSpotifyArtists does not fail the parse; the
      // field just stays null.
      return GetArtistsFromSpotifyMutation.Data(connectSpotifyArtists = _connectSpotifyArtists)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`:
        GetArtistsFromSpotifyMutation.Data) {
      writer.name("connectSpotifyArtists")
      // Because of the nullable() wrapper, a null value is written as a JSON null.
      ConnectSpotifyArtists.obj().nullable().toJson(writer, customScalarAdapters, value.connectSpotifyArtists)
    }
  }

  object ConnectSpotifyArtists: Adapter<GetArtistsFromSpotifyMutation.ConnectSpotifyArtists> {
    val RESPONSE_NAMES: List<String> = listOf("followedArtists", "errors")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetArtistsFromSpotifyMutation.ConnectSpotifyArtists {
      var _followedArtists: List<GetArtistsFromSpotifyMutation.FollowedArtist>? = null
      var _errors: List<GetArtistsFromSpotifyMutation.SpotifyError?>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // followedArtists has no nullable() wrapper, so neither the list nor any of its elements
          // may be null in the JSON.
          0 -> _followedArtists = FollowedArtist.obj().list().fromJson(reader, customScalarAdapters)
          // The inner nullable() admits null elements and the outer one admits a null list.
          1 -> _errors = Error.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      // If followedArtists never appeared, missingField fails the parse. Null entries in errors
      // are dropped, so [e1, null, e2] becomes [e1, e2], while a null or absent list stays null.
      return GetArtistsFromSpotifyMutation.ConnectSpotifyArtists(followedArtists =
          _followedArtists ?: missingField(reader, "followedArtists"), errors = _errors?.filterNotNull())
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`:
        GetArtistsFromSpotifyMutation.ConnectSpotifyArtists) {
      writer.name("followedArtists")
      FollowedArtist.obj().list().toJson(writer, customScalarAdapters,
          value.followedArtists)
      writer.name("errors")
      // Entries from fromJson are never null, but a null list is still written as null through the
      // outer wrapper.
      Error.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.errors)
    }
  }

  object FollowedArtist: Adapter<GetArtistsFromSpotifyMutation.FollowedArtist> {
    /**
     * All six fields are required and are checked with missingField when the model is built.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "isFollowedByViewer",
        "numberOfUpcomingEvents", "followerCount", "avatar")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetArtistsFromSpotifyMutation.FollowedArtist {
      var _id: ID? = null
      var _name: String? = null
      var _isFollowedByViewer: Boolean? = null
      var _numberOfUpcomingEvents: Int? = null
      var _followerCount: Int? = null
      var _avatar: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // id goes through the app's IDAdapters rather than a built-in scalar adapter, so the
          // same adapter must be used in toJson.
          0 -> _id = IDAdapters.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _isFollowedByViewer = BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> _numberOfUpcomingEvents = IntAdapter.fromJson(reader, customScalarAdapters)
          4 -> _followerCount = IntAdapter.fromJson(reader, customScalarAdapters)
          5 -> _avatar = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // missingField fails on the first absent field it reaches, checking id, then name, and so
      // on, so only that field is reported.
      return GetArtistsFromSpotifyMutation.FollowedArtist(
          id = _id ?: missingField(reader, "id"),
          name = _name ?: missingField(reader, "name"),
          isFollowedByViewer = _isFollowedByViewer ?: missingField(reader,
              "isFollowedByViewer"),
          numberOfUpcomingEvents = _numberOfUpcomingEvents ?: missingField(reader,
              "numberOfUpcomingEvents"),
          followerCount = _followerCount ?: missingField(reader, "followerCount"),
          avatar = _avatar ?: missingField(reader, "avatar"))
    }

    /**
     * No nullable() wrappers are used here, matching fromJson, which never builds this model with
     * a null field.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`:
        GetArtistsFromSpotifyMutation.FollowedArtist) {
      writer.name("id")
      IDAdapters.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("isFollowedByViewer")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isFollowedByViewer)
      writer.name("numberOfUpcomingEvents")
      IntAdapter.toJson(writer, customScalarAdapters, value.numberOfUpcomingEvents)
      writer.name("followerCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.followerCount)
      writer.name("avatar")
      StringAdapter.toJson(writer, customScalarAdapters, value.avatar)
    }
  }

  object Error: Adapter<GetArtistsFromSpotifyMutation.SpotifyError> {
    /**
     * Handles GetArtistsFromSpotifyMutation.SpotifyError objects, the element type of the errors
     * list.
     */
    val RESPONSE_NAMES: List<String> = listOf("code", "field", "message")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetArtistsFromSpotifyMutation.SpotifyError {
      var _code: ConnectSpotifyArtistsCode? = null
      var _field: String? = null
      var _message: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // code is decoded by ConnectSpotifyArtistsCode_ResponseAdapter into a
          // ConnectSpotifyArtistsCode rather than kept as a string.
          0 -> _code = ConnectSpotifyArtistsCode_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> _field = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _message = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // An error entry lacking code, field or message fails the whole response, whereas a null
      // entry is only dropped by ConnectSpotifyArtists.
      return GetArtistsFromSpotifyMutation.SpotifyError(
          code = _code ?: missingField(reader, "code"),
          field = _field ?: missingField(reader, "field"),
          message = _message ?: missingField(reader, "message"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`:
        GetArtistsFromSpotifyMutation.SpotifyError) {
      writer.name("code")
      // The same code adapter as in fromJson is used, so reading and writing agree on how the
      // value appears in JSON.
      ConnectSpotifyArtistsCode_ResponseAdapter.toJson(writer, customScalarAdapters, value.code)
      writer.name("field")
      StringAdapter.toJson(writer, customScalarAdapters, value.field)
      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
  }
}
