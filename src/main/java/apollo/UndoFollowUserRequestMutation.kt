/*
 * Sends the undoFollowUserRequest mutation for one username and maps the reply into nested data
 * classes. The Apollo runtime calls document(), id() and name() to build the request, then
 * serializeVariables() to write the single username variable, and parses the JSON reply into Data
 * through adapter(). rootField() supplies the compiled selection tree that Apollo's normalized
 * cache uses. The reply holds an errors list, an optional profile and the viewer's social state.
 * The profile and social state are each read through a fragment that is stored next to its
 * __typename.
 */
package apollo

import app.graphql.MutationDefinitions
import app.graphql.UndoFollowUserRequestErrorCode
import app.graphql.selections2.UndoFollowUserSelections
import apollo.adapter.`UndoFollowUserRequestMutation_ResponseAdapter$Data`
import apollo.fragment.SocialViewer
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

/**
 * Each instance is one request. The non-null username maps to the required $username: String!
 * variable.
 */
data class UndoFollowUserRequestMutation(
  val username: String
) : Mutation<UndoFollowUserRequestMutation.Data> {
  /**
   * Returns the operation text together with every fragment definition it spreads, so the server
   * can resolve each spread from this one string.
   */
  override fun document(): String = DOCUMENT_DEFINITION

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  /**
   * withDefaultValues is not read, because the only variable is required and declares no default.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // This key must match the $username variable declared in DOCUMENT_DEFINITION, or the server
    // will not bind the value.
    writer.name("username")
    StringAdapter.toJson(writer, customScalarAdapters, username)
  }

  /**
   * obj() wraps the generated field adapter so that it reads a whole JSON object. The result
   * parses the reply's data object into Data.
   */
  override fun adapter(): Adapter<Data> = `UndoFollowUserRequestMutation_ResponseAdapter$Data`.obj()

  /**
   * The root is named data and typed as the mutation type. Its child selections mirror the
   * document, so cached fields line up with the parsed Data.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = MutationDefinitions.mutationType
  ).selections(
    UndoFollowUserSelections.undoFollowUserSelections
  ).build()

  data class Data(
    val undoFollowUserRequest: UndoFollowUserRequest
  ) : Mutation.Data

  /**
   * code is a typed enum and message is free text. Each entry describes one reason the mutation
   * reported a problem.
   */
  data class Error(
    val code: UndoFollowUserRequestErrorCode,
    val message: String
  )

  /**
   * Keeps __typename next to the SocialViewer fragment fields, so the fragment can be matched
   * against the returned type.
   */
  data class Social(
    val __typename: String,
    val socialViewer: SocialViewer
  )

  /**
   * The fragment type is written fully qualified because this nested class has the same simple
   * name.
   */
  data class SocialProfile(
    val __typename: String,
    val socialProfile: apollo.fragment.SocialProfile
  )

  /**
   * errors is non-null and can be empty. socialProfile is nullable, so callers must handle a reply
   * with no profile even when errors is empty.
   */
  data class UndoFollowUserRequest(
    val errors: List<Error>,
    val socialProfile: SocialProfile?,
    val viewer: Viewer
  )

  /**
   * social is nullable, so the viewer's SocialViewer data can be absent from the reply.
   */
  data class Viewer(
    val social: Social?
  )

  companion object {
    /**
     * Returned by id(). Apollo can send this identifier in place of the document text when
     * persisted queries are used.
     */
    const val OPERATION_ID: String =
        "d0a34543d17c3689ac4ea3cada00ddb21c43bc9c802e5facb842df75641f1ef9"

    /**
     * Returned by name(). It matches the operation name written in DOCUMENT_DEFINITION.
     */
    const val OPERATION_NAME: String = "UndoFollowUserRequest"

    /**
     * Holds every fragment reachable from the two spreads, for example SocialViewer, then
     * SocialProfile, then TallaLorInfo, Location, City and Country. Removing any of them leaves a
     * spread undefined. Each connection is capped at first: 20.
     */
    val DOCUMENT_DEFINITION: String
      get() = "mutation UndoFollowUserRequest(\$username: String!) { undoFollowUserRequest(username: \$username) { errors { code message } socialProfile { __typename ...SocialProfile } viewer { social { __typename ...SocialViewer } } } }  fragment SocialProfileTileInfo on SocialProfile { username avatarBig firstName lastName followRequestSentByViewer followRequestSentToViewer isBlockedByViewer isFollowedByViewer isFollowingViewer }  fragment ArtistTileInfo on Artist { id name avatar: avatarUrl(size: SMALL) numberOfUpcomingEvents followerCount isFollowedByViewer }  fragment Country on Country { code name }  fragment GeoInfo on GeoInfo { latitude longitude }  fragment City on City { id name slug country { __typename ...Country } imageUrl geoInfo { __typename ...GeoInfo } }  fragment Location on Location { id name city { __typename ...City } image geoInfo { __typename ...GeoInfo } address zipcode supportsAttachments amountOfActiveUpcomingEvents isFollowedByViewer }  fragment EventFavoritesSummary on Event { favorites { summary { avatars message } } }  fragment TallaLorInfo on Event { __typename id imageUrl name location { __typename ...Location } country { __typename ...Country } startDate endDate isStartTimeUnknown hasOngoingEventType availableEntranceTicketsCount rsvpStatus ...EventFavoritesSummary }  fragment SocialProfile on SocialProfile { id username accountAge avatar avatarBig biography firstName lastName followRequestSentByViewer followRequestSentToViewer followerSummary { avatars message } hasBlockedViewer isBlockedByViewer isFollowedByViewer isFollowingViewer isVerified isViewer successfullySoldCount privacy { artists { isAllowedByViewer level } biography { isAllowedByViewer level } events { isAllowedByViewer level } genres { isAllowedByViewer level } lastName { isAllowedByViewer level } } followers(first: 20) { edges { node { __typename ...SocialProfileTileInfo } } totalCount } following(first: 20) { edges { node { __typename ...SocialProfileTileInfo } } totalCount } artists(first: 20) { edges { node { __typename ...ArtistTileInfo } } totalCount } interestedEvents: events(first: 20, rsvpStatus: INTERESTED) { edges { node { __typename ...TallaLorInfo } } totalCount } attendingEvents: events(first: 20, rsvpStatus: ATTENDING) { edges { node { __typename ...TallaLorInfo } } totalCount } }  fragment SocialViewer on SocialViewer { username allowDiscoveryByPhoneNumber autoAcceptFollowRequestsFromFollowing profile { __typename profileUrl { trackingUrl } ...SocialProfile } }"
  }
}
