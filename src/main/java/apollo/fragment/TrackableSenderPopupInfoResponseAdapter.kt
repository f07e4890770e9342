/*
 * Converts between the JSON of a GraphQL response and TrackableSenderPopupInfo objects, including
 * the optional nested SocialProfile. Reading walks the keys of an object the caller has already
 * opened and matches each against RESPONSE_NAMES in any order. Each value goes into a nullable
 * local, and once the object ends every required field is checked, with missingField throwing for
 * any that is absent. Writing emits the names in list order into an object the caller has opened.
 * The outer adapter hands the socialProfile key to the SocialProfile adapter, wrapped so the
 * nested object is opened and closed and a JSON null maps to null.
 */
package apollo.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.dallaza.android.core.model.id.ID
import com.apollographql.apollo.api.json.JsonWriter
import com.dallaza.android.data.adapters.IDAdapters
import com.apollographql.apollo.api.missingField


object TrackableSenderPopupInfoImpl_ResponseAdapter {

  /**
   * Adapter for the nested profile object. All seven of its keys are required, so a response
   * without isViewer, for instance, fails instead of defaulting to false.
   */
  public object SocialProfile : Adapter<apollo.fragment.TrackableSenderPopupInfo.SocialProfile> {
    /**
     * The position of each name here is the number selectName returns, so this order must stay in
     * step with the when branches in fromJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "username",
      "firstName",
      "avatar",
      "followRequestSentByViewer",
      "isFollowedByViewer",
      "isViewer",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        apollo.fragment.TrackableSenderPopupInfo.SocialProfile {
      var profileId: ID? = null
      var username: String? = null
      var firstName: String? = null
      var avatar: String? = null
      var followRequestSentByViewer: Boolean? = null
      var isFollowedByViewer: Boolean? = null
      var isViewer: Boolean? = null

      // selectName skips keys that are not in the list and returns -1 once the object has no more
      // names, which reaches else and ends the loop. A key that appears twice keeps its last
      // value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> profileId = IDAdapters.fromJson(reader, customScalarAdapters)
          1 -> username = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> firstName = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> avatar = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> followRequestSentByViewer = BooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> isFollowedByViewer = BooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> isViewer = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The checks run in argument order, so when both username and isViewer are absent, the error
      // names username.
      return apollo.fragment.TrackableSenderPopupInfo.SocialProfile(
        id = profileId ?: missingField(reader, "id"),
        username = username ?: missingField(reader, "username"),
        firstName = firstName ?: missingField(reader, "firstName"),
        avatar = avatar ?: missingField(reader, "avatar"),
        followRequestSentByViewer = followRequestSentByViewer ?: missingField(reader,
            "followRequestSentByViewer"),
        isFollowedByViewer = isFollowedByViewer ?: missingField(reader, "isFollowedByViewer"),
        isViewer = isViewer ?: missingField(reader, "isViewer")
      )
    }

    /**
     * Writes only name and value pairs. The caller must have begun the object and must end it
     * after this returns.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: apollo.fragment.TrackableSenderPopupInfo.SocialProfile
    ) {
      writer.name("id")
      IDAdapters.toJson(writer, customScalarAdapters, value.id)
      writer.name("username")
      StringAdapter.toJson(writer, customScalarAdapters, value.username)
      writer.name("firstName")
      StringAdapter.toJson(writer, customScalarAdapters, value.firstName)
      writer.name("avatar")
      StringAdapter.toJson(writer, customScalarAdapters, value.avatar)
      writer.name("followRequestSentByViewer")
      // Each call writes the value, then the name of the following field
      BooleanAdapter.toJson(writer, customScalarAdapters, value.followRequestSentByViewer); writer.name("isFollowedByViewer")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isFollowedByViewer); writer.name("isViewer")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isViewer)
    }
  }

  object TrackableSenderPopupInfo : Adapter<apollo.fragment.TrackableSenderPopupInfo> {
    /**
     * Positions 0 to 5 select the branches in fromJson. socialProfile is the only key here that
     * may be absent.
     */
    val RESPONSE_NAMES = listOf("id", "name", "isInvitedByViewer", "isViewer", "avatarUrl", "socialProfile")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): apollo.fragment.TrackableSenderPopupInfo {
        var id: ID? = null
        var name: String? = null
        var isInvitedByViewer: Boolean? = null
        var isViewer: Boolean? = null
        var avatarUrl: String? = null
        var socialProfile: apollo.fragment.TrackableSenderPopupInfo.SocialProfile? = null

        // For {"name":"a","extra":1,"id":"b"} selectName yields 1, then skips extra and yields 0,
        // then -1. isInvitedByViewer is still null, so the constructor call below throws for it.
        while (true) {
            val selectName = reader.selectName(RESPONSE_NAMES)
            when (selectName) {
                0 -> id = IDAdapters.fromJson(reader, customScalarAdapters)
                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> isInvitedByViewer = BooleanAdapter.fromJson(reader, customScalarAdapters)
                3 -> isViewer = BooleanAdapter.fromJson(reader, customScalarAdapters)
                4 -> avatarUrl = StringAdapter.fromJson(reader, customScalarAdapters)
                // obj opens and closes the nested object around SocialProfile.fromJson, and
                // nullable turns a JSON null into null without calling it.
                5 -> socialProfile = SocialProfile.obj(false).nullable()
                    .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // socialProfile has no missingField fallback, so whether its key is absent or null, the
        // result holds null.
        return apollo.fragment.TrackableSenderPopupInfo(
            id = id ?: missingField(reader, "id"),
            name = name ?: missingField(reader, "name"),
            isInvitedByViewer = isInvitedByViewer ?: missingField(reader, "isInvitedByViewer"),
            isViewer = isViewer ?: missingField(reader, "isViewer"),
            avatarUrl = avatarUrl ?: missingField(reader, "avatarUrl"),
            socialProfile = socialProfile
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: apollo.fragment.TrackableSenderPopupInfo
    ) {
        writer.name("id")
        IDAdapters.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("isInvitedByViewer")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isInvitedByViewer)
        writer.name("isViewer")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isViewer)
        writer.name("avatarUrl")
        StringAdapter.toJson(writer, customScalarAdapters, value.avatarUrl)
        // The key is always written, as JSON null when value.socialProfile is null, so the output
        // always has all six keys.
        writer.name("socialProfile")
        SocialProfile.obj(false).nullable()
            .toJson(writer, customScalarAdapters, value.socialProfile)
    }
  }
}
