/*
 * Defines the FollowUser GraphQL mutation for the Apollo client: it holds the username to follow,
 * the mutation text and its id, the variable writer, the response adapter and the root field
 * selections. The client sends document() or id(), calls serializeVariables to write the username
 * variable, and decodes the reply through adapter() into Data. Data's followUser result nests a
 * list of errors, an optional followed profile and the viewer. The nested classes mirror the
 * selection set in OPERATION_DEFINITION, so both must stay in step with each other and with the
 * response adapter.
 */
package apollo

import app.graphql.FollowUserErrorCode
import app.graphql.MutationDefinitions
import app.graphql.selections2.FollowUserSelections
import apollo.adapter.FollowUserMutation_ResponseAdapter
import apollo.fragment.SocialProfile
import apollo.fragment.SocialViewer
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.obj

data class FollowUserMutation(
  /**
   * Username of the user that should be followed
   */
  val username: String,
) : Mutation<FollowUserMutation.Data> {
  /**
   * Returns the constant OPERATION_ID unchanged, so every instance reports the same id whatever
   * its username.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String =
      OPERATION_DEFINITION

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    // Writes the single variable as a JSON name/value pair, giving {"username": "alice"} for
    // username "alice", which matches the $username: String! declaration in the mutation text.
    writer.name("username")
    StringAdapter.toJson(writer, customScalarAdapters, username)
  }

  /**
   * Wraps the generated Data adapter as an object adapter, passing false so the reply is read
   * unbuffered.
   */
  override fun adapter(): Adapter<Data> = FollowUserMutation_ResponseAdapter.Data.obj(false)

  /**
   * Builds a field named "data" typed as the mutation root, whose children are the followUser
   * selections; it describes the same tree as OPERATION_DEFINITION.
   */
  override fun rootField(): CompiledField {
    val followUserFields = FollowUserSelections.followUserFields

    return CompiledField.Builder(
    name = "data",
    type = MutationDefinitions.mutationType
    )
    .selections(selections = followUserFields)
    .build()
  }

  /**
   * Omits the class's nested result types and prints only the variable, for example
   * FollowUserMutation(username=alice).
   */
  override fun toString(): String = "FollowUserMutation(username=$username)"

  /**
   * Equality depends only on username, the same property the data class uses for hashCode, so
   * equal instances hash alike.
   */
  override fun equals(other: Any?): Boolean =
  this === other || other is FollowUserMutation && other.username == username


  /**
   * Carries the followUser payload: errors may be empty, socialProfile is null when no profile
   * comes back, and viewer is always present though its social part may be null.
   */
  data class FollowUserSelection(
    /**
     * List of errors encountered while trying to use the mutation
     */
    val errors: List<FollowUserError>,
    /**
     * The socialProfile of the followed user
     */
    val socialProfile: FollowUserSocialProfile?,
    /**
     * The viewer affected by the mutation
     */
    val viewer: FollowUserViewer,
  ) {
    override fun toString(): String =
        "FollowUser(errors=$errors, socialProfile=$socialProfile, viewer=$viewer)"
  }

  data class FollowUserError(
    val code: FollowUserErrorCode,
    val message: String,
  ) {
    override fun toString(): String = "Error(code=$code, message=$message)"
  }

  data class FollowUserViewer(
    /**
     * The social viewer
     */
    val social: FollowUserSocial?,
  ) {
    override fun toString(): String = "Viewer(social=$social)"
  }

  /**
   * Pairs the concrete __typename with the SocialViewer fragment data, because the mutation
   * selects __typename next to ...SocialViewer.
   */
  data class FollowUserSocial(
    val __typename: String,
    val socialViewer: SocialViewer,
  ) {
    override fun toString(): String = "Social(__typename=$__typename, socialViewer=$socialViewer)"
  }

  data class FollowUserSocialProfile(
    val __typename: String,
    val socialProfile: SocialProfile,
  ) {
    override fun toString(): String =
        "SocialProfile(__typename=$__typename, socialProfile=$socialProfile)"
  }

  /**
   * Is the root of the decoded reply, and followUser is non-null here.
   */
  data class Data(
    /**
     * Follow a user
     */
    val followUser: FollowUserSelection,
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String =
        "365161bf6f60ca840980ae09244bd1cb7328e51a8107ffb5520354a4504a840f"

    const val OPERATION_NAME: String = "FollowUser"

    /**
     * The ${'$'} sequences produce a literal dollar sign, so ${'$'}username becomes $username. The
     * text ends with every fragment that SocialProfile and SocialViewer reach, directly or through
     * nested fragments.
     */
    val OPERATION_DEFINITION: String =
        "mutation FollowUser(${'$'}username: String!) { followUser(username: ${'$'}username) { errors { code message } socialProfile { __typename ...SocialProfile } viewer { social { __typename ...SocialViewer } } } }  fragment SocialProfileTileInfo on SocialProfile { username avatarBig firstName lastName followRequestSentByViewer followRequestSentToViewer isBlockedByViewer isFollowedByViewer isFollowingViewer }  fragment ArtistTileInfo on Artist { id name avatar: avatarUrl(size: SMALL) numberOfUpcomingEvents followerCount isFollowedByViewer }  fragment Country on Country { code name }  fragment GeoInfo on GeoInfo { latitude longitude }  fragment City on City { id name slug country { __typename ...Country } imageUrl geoInfo { __typename ...GeoInfo } }  fragment Location on Location { id name city { __typename ...City } image geoInfo { __typename ...GeoInfo } address zipcode supportsAttachments amountOfActiveUpcomingEvents isFollowedByViewer }  fragment EventFavoritesSummary on Event { favorites { summary { avatars message } } }  fragment TallaLorInfo on Event { __typename id imageUrl name location { __typename ...Location } country { __typename ...Country } startDate endDate isStartTimeUnknown hasOngoingEventType availableEntranceTicketsCount rsvpStatus ...EventFavoritesSummary }  fragment SocialProfile on SocialProfile { id username accountAge avatar avatarBig biography firstName lastName followRequestSentByViewer followRequestSentToViewer followerSummary { avatars message } hasBlockedViewer isBlockedByViewer isFollowedByViewer isFollowingViewer isVerified isViewer successfullySoldCount privacy { artists { isAllowedByViewer level } biography { isAllowedByViewer level } events { isAllowedByViewer level } genres { isAllowedByViewer level } lastName { isAllowedByViewer level } } followers(first: 20) { edges { node { __typename ...SocialProfileTileInfo } } totalCount } following(first: 20) { edges { node { __typename ...SocialProfileTileInfo } } totalCount } artists(first: 20) { edges { node { __typename ...ArtistTileInfo } } totalCount } interestedEvents: events(first: 20, rsvpStatus: INTERESTED) { edges { node { __typename ...TallaLorInfo } } totalCount } attendingEvents: events(first: 20, rsvpStatus: ATTENDING) { edges { node { __typename ...TallaLorInfo } } totalCount } }  fragment SocialViewer on SocialViewer { username allowDiscoveryByPhoneNumber autoAcceptFollowRequestsFromFollowing profile { __typename profileUrl { trackingUrl } ...SocialProfile } }"
  }
}
