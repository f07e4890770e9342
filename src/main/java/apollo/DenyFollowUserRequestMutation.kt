/*
 * Describes one GraphQL mutation that denies a follow request, exposing its id, name, query text,
 * response adapter and root selections through the Apollo Mutation interface. The client reads
 * these through the interface: serializeVariables writes the single username variable, the query
 * text or its id is sent, and adapter() turns the JSON reply into the nested Data classes. The
 * nested classes mirror the selection set in the query text field for field. Fragment spreads are
 * held as fragment objects next to the __typename that the query text selects with them.
 */
package apollo

import apollo.adapter.`DenyFollowUserRequestMutation_ResponseAdapter$Data`
import apollo.fragment.SocialViewer
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import java.io.IOException
import app.graphql.selections2.DenyFollowUserSelections
import app.graphql.DenyFollowUserRequestErrorCode
import app.graphql.MutationDefinitions

/**
 * Denies the follow request of the user with the given [username].
 */
data class DenyFollowUserRequestMutation(
        val username: String
) : Mutation<DenyFollowUserRequestMutation.Data> {
  /**
   * Returns the fixed OPERATION_ID hash, which is the same for every instance whatever username it
   * carries.
   */
  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  /**
   * obj() wraps the Data adapter as an object adapter, so the reply's data object is parsed into
   * Data. The JSON field names it reads must match the selections in OPERATION_DOCUMENT.
   */
  override fun adapter(): Adapter<Data> =
      `DenyFollowUserRequestMutation_ResponseAdapter$Data`.obj()

  /**
   * The root field is named data and typed as the schema's mutation type. Its selections describe
   * the same shape as the query text, so the two must change together.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = MutationDefinitions.mutationType
      ).selections(DenyFollowUserSelections.denyFollowUserSelections).build()

  override fun document(): String =
      OPERATION_DOCUMENT

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    // The key must equal the $username variable declared in the query text. Without it the
    // non-null String! variable would have no value.
    writer.name("username")
    StringAdapter.toJson(writer, customScalarAdapters, username)
  }

  /**
   * denyFollowUserRequest is non-null, so a parsed Data always holds a payload. Failures are
   * reported through its errors list rather than through a null field.
   */
  data class Data(
      val denyFollowUserRequest: DenyFollowUserRequest
  ) : Mutation.Data

  /**
   * errors is a non-null list and may be empty. socialProfile is the only nullable field here, so
   * callers must handle it being null.
   */
  data class DenyFollowUserRequest(
      val errors: List<Error>,
      val socialProfile: SocialProfile?,
      val viewer: Viewer
  )

  /**
   * code is typed as DenyFollowUserRequestErrorCode rather than a raw string, while message is
   * free text.
   */
  data class Error(
      val code: DenyFollowUserRequestErrorCode,
      val message: String
  )

  data class Social(
      val __typename: String,
      val socialViewer: SocialViewer
  )

  /**
   * The nested name SocialProfile shadows the fragment type of the same name inside this class.
   * For that reason the fragment field is written out as apollo.fragment.SocialProfile.
   */
  data class SocialProfile(
      val __typename: String,
      val socialProfile: apollo.fragment.SocialProfile
  )

  /**
   * social is nullable, so a viewer with no social entry parses as Viewer(null).
   */
  data class Viewer(
      val social: Social?
  )

  companion object {
    const val OPERATION_ID: String =
        "88fbe699e54dd65b7f027dc91cdd46a51c8d8f040172d0244d234860b4cc0685"

    const val OPERATION_NAME: String = "DenyFollowUserRequest"

    /**
     * The text is kept behind a getter rather than as a const. Each ${'$'} inserts a literal
     * dollar sign, because a bare $ would start a Kotlin string template, so ${'$'}username
     * becomes $username in the text sent.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation DenyFollowUserRequest(${'$'}username: String!) { denyFollowUserRequest(username: ${'$'}username) { errors { code message } socialProfile { __typename ...SocialProfile } viewer { social { __typename ...SocialViewer } } } }  fragment SocialProfileTileInfo on SocialProfile { username avatarBig firstName lastName followRequestSentByViewer followRequestSentToViewer isBlockedByViewer isFollowedByViewer isFollowingViewer }  fragment ArtistTileInfo on Artist { id name avatar: avatarUrl(size: SMALL) numberOfUpcomingEvents followerCount isFollowedByViewer }  fragment Country on Country { code name }  fragment GeoInfo on GeoInfo { latitude longitude }  fragment City on City { id name slug country { __typename ...Country } imageUrl geoInfo { __typename ...GeoInfo } }  fragment Location on Location { id name city { __typename ...City } image geoInfo { __typename ...GeoInfo } address zipcode supportsAttachments amountOfActiveUpcomingEvents isFollowedByViewer }  fragment EventFavoritesSummary on Event { favorites { summary { avatars message } } }  fragment TallaLorInfo on Event { __typename id imageUrl name location { __typename ...Location } country { __typename ...Country } startDate endDate isStartTimeUnknown hasOngoingEventType availableEntranceTicketsCount rsvpStatus ...EventFavoritesSummary }  fragment SocialProfile on SocialProfile { id username accountAge avatar avatarBig biography firstName lastName followRequestSentByViewer followRequestSentToViewer followerSummary { avatars message } hasBlockedViewer isBlockedByViewer isFollowedByViewer isFollowingViewer isVerified isViewer successfullySoldCount privacy { artists { isAllowedByViewer level } biography { isAllowedByViewer level } events { isAllowedByViewer level } genres { isAllowedByViewer level } lastName { isAllowedByViewer level } } followers(first: 20) { edges { node { __typename ...SocialProfileTileInfo } } totalCount } following(first: 20) { edges { node { __typename ...SocialProfileTileInfo } } totalCount } artists(first: 20) { edges { node { __typename ...ArtistTileInfo } } totalCount } interestedEvents: events(first: 20, rsvpStatus: INTERESTED) { edges { node { __typename ...TallaLorInfo } } totalCount } attendingEvents: events(first: 20, rsvpStatus: ATTENDING) { edges { node { __typename ...TallaLorInfo } } totalCount } }  fragment SocialViewer on SocialViewer { username allowDiscoveryByPhoneNumber autoAcceptFollowRequestsFromFollowing profile { __typename profileUrl { trackingUrl } ...SocialProfile } }"
  }
}
