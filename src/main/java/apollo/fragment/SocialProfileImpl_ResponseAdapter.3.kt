package apollo.fragment

import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.data.adapters.IDAdapters
import com.apollographql.apollo.api.missingField


object SocialProfileImpl_ResponseAdapter {
  /**
   * Converts the SocialProfile fragment to and from JSON. Field names in fromJson, toJson and
   * RESPONSE_NAMES must stay in step.
   */
  object SocialProfile : Adapter<apollo.fragment.SocialProfile> {
    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): apollo.fragment.SocialProfile {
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
      var _privacy: apollo.fragment.SocialProfile.ProfilePrivacy? = null
      var _followers: apollo.fragment.SocialProfile.FollowersConnection? = null
      var _following: apollo.fragment.SocialProfile.FollowingConnection? = null
      var _artists: apollo.fragment.SocialProfile.ArtistsConnection? = null
      var _interestedEvents: apollo.fragment.SocialProfile.InterestedEventsConnection? = null
      var _attendingEvents: apollo.fragment.SocialProfile.AttendingEventsConnection? = null
      // Read known fields until the reader reports no further matching name
      loop@ while (true) {
        // Fields may arrive in any order because the returned index, not the position in the
        // stream, picks the local to set. A repeated name overwrites the earlier value. Any index
        // outside 0 to 23 ends reading.
        when (reader.selectName(RESPONSE_NAMES)) {
          // id is decoded by IDAdapters into an ID, not kept as a plain String.
          0 -> _id = IDAdapters.fromJson(reader, customScalarAdapters)
          1 -> _username = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _accountAge = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _avatar = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _avatarBig = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _biography = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _firstName = StringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _lastName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> _followRequestSentByViewer = BooleanAdapter.fromJson(reader,
              customScalarAdapters)
          9 -> _followRequestSentToViewer = BooleanAdapter.fromJson(reader,
              customScalarAdapters)
          // Only this nested object is wrapped in nullable(), so a JSON null is accepted for it.
          // The other nested objects, privacy through attendingEvents, go through obj(false)
          // alone.
          10 -> _followerSummary = FollowerSummary.obj(false).nullable().fromJson(reader, customScalarAdapters)
          11 -> _hasBlockedViewer = BooleanAdapter.fromJson(reader, customScalarAdapters)
          12 -> _isBlockedByViewer = BooleanAdapter.fromJson(reader, customScalarAdapters)
          13 -> _isFollowedByViewer = BooleanAdapter.fromJson(reader, customScalarAdapters)
          14 -> _isFollowingViewer = BooleanAdapter.fromJson(reader, customScalarAdapters)
          15 -> _isVerified = BooleanAdapter.fromJson(reader, customScalarAdapters)
          16 -> _isViewer = BooleanAdapter.fromJson(reader, customScalarAdapters)
          17 -> _successfullySoldCount = IntAdapter.fromJson(reader, customScalarAdapters)
          18 -> _privacy = Privacy.obj(false).fromJson(reader,
              customScalarAdapters)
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
      // Required fields are checked only after the whole object has been read, since any of them
      // may come last. A missing one is reported by its JSON name through MissingFieldReporter.
      val id = _id
      if (id == null) {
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
      val successfullySoldCount = _successfullySoldCount
      if (successfullySoldCount == null) {
        missingField(reader, "successfullySoldCount")
      }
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
      // accountAge, biography, lastName and followerSummary are passed through unchecked. An
      // absent or null value for any of them becomes null here and is never reported.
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
     * Writes only name/value pairs, so the caller has to open and close the surrounding object.
     * Every field is written, including the nullable ones, in the same order as RESPONSE_NAMES.
     * Output from here therefore gives fromJson a value for every field it checks.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: apollo.fragment.SocialProfile
    ) {
      writer.name("id")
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
      // nullable() lets a null followerSummary be written as JSON null, matching how fromJson
      // reads it.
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
      Privacy.obj(false).toJson(writer, customScalarAdapters, value.privacy)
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
     * Order is the contract with fromJson. selectName returns a position in this list, and the
     * when branches map positions 0 to 23 to fields. Inserting, removing or reordering a name here
     * needs the same change in those branches.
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
