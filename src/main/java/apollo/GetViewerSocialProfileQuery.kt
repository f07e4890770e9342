/*
 * Describes a GraphQL query with no variables that fetches the viewer's social settings and full
 * social profile, including follower, following, artist and event lists. Since no instance carries
 * any state, equality and hashCode depend only on the class, and serializeVariables writes
 * nothing. The document text includes every fragment that SocialViewer reaches, nested through
 * SocialProfile down to event, location, city and country details. The parsed reply becomes Data,
 * then Viewer, then Social, with Social holding the SocialViewer fragment.
 */
package apollo

import apollo.adapter.GetViewerSocialProfileQuery_ResponseAdapter
import apollo.fragment.SocialViewer
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import app.graphql.QueryFields
import app.graphql.selections2.SocialViewerSelections

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName", "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName", "RemoveRedundantQualifierName", "RedundantVisibilityModifier", "RedundantUnitReturnType", "LocalVariableName", "UNUSED_VARIABLE", "IMPLICIT_CAST_TO_ANY", "UNCHECKED_CAST", "JoinDeclarationAndAssignment", "LocalVariableName")
public class GetViewerSocialProfileQuery : Query<GetViewerSocialProfileQuery.Data> {
  // The query has no variables, so all instances are equal.
  override fun equals(other: Any?): Boolean = other != null && other::class == GetViewerSocialProfileQuery::class

  /**
   * Kept consistent with equals: every instance returns the class's hash, so any two instances act
   * as the same key in a map or set.
   */
  override fun hashCode(): Int = GetViewerSocialProfileQuery::class.hashCode()

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  /**
   * Wraps the generated Data adapter as an object adapter, passing false for its buffered flag.
   */
  override fun adapter(): Adapter<Data> = GetViewerSocialProfileQuery_ResponseAdapter.Data.obj(false)

  /**
   * This field tree must describe the same selections as OPERATION_DOCUMENT, so
   * SocialViewerSelections.viewerSelections needs updating whenever the text changes.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = QueryFields.type
  )
    .selections(selections = SocialViewerSelections.viewerSelections)
    .build()

  /**
   * Left empty because the document declares no variables, so withDefaultValues has nothing to
   * affect.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
  }

  public data class Data(
    public val viewer: Viewer?,
  ) : Query.Data

  /**
   * social is nullable, so a null social still yields a valid Viewer.
   */
  public data class Viewer(
    public val social: Social?,
  )

  /**
   * __typename is selected beside the SocialViewer fragment, whose fields are grouped in
   * socialViewer.
   */
  public data class Social(
    public val __typename: String,
    public val socialViewer: SocialViewer,
  )

  public companion object {
    public const val OPERATION_ID: String = "1ef97c86c8f67ce818f8237f2ed3daf1c1d679a1cea46ec5eb475222cc48638b"

    /**
     * Each fragment appears once in the text even when it is used in several places. For example,
     * TallaLorInfo backs both interestedEvents and attendingEvents, which alias events with
     * different rsvpStatus values. Every list asks for first: 20, so a profile with more entries
     * returns only its first 20 edges, alongside totalCount.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "query GetViewerSocialProfile { viewer { social { __typename ...SocialViewer } } }  fragment SocialProfileTileInfo on SocialProfile { username avatarBig firstName lastName followRequestSentByViewer followRequestSentToViewer isBlockedByViewer isFollowedByViewer isFollowingViewer }  fragment ArtistTileInfo on Artist { id name avatar: avatarUrl(size: SMALL) numberOfUpcomingEvents followerCount isFollowedByViewer }  fragment Country on Country { code name }  fragment GeoInfo on GeoInfo { latitude longitude }  fragment City on City { id name slug country { __typename ...Country } imageUrl geoInfo { __typename ...GeoInfo } }  fragment Location on Location { id name city { __typename ...City } image geoInfo { __typename ...GeoInfo } address zipcode supportsAttachments amountOfActiveUpcomingEvents isFollowedByViewer }  fragment EventFavoritesSummary on Event { favorites { summary { avatars message } } }  fragment TallaLorInfo on Event { __typename id imageUrl name location { __typename ...Location } country { __typename ...Country } startDate endDate isStartTimeUnknown hasOngoingEventType availableEntranceTicketsCount rsvpStatus ...EventFavoritesSummary }  fragment SocialProfile on SocialProfile { id username accountAge avatar avatarBig biography firstName lastName followRequestSentByViewer followRequestSentToViewer followerSummary { avatars message } hasBlockedViewer isBlockedByViewer isFollowedByViewer isFollowingViewer isVerified isViewer successfullySoldCount privacy { artists { isAllowedByViewer level } biography { isAllowedByViewer level } events { isAllowedByViewer level } genres { isAllowedByViewer level } lastName { isAllowedByViewer level } } followers(first: 20) { edges { node { __typename ...SocialProfileTileInfo } } totalCount } following(first: 20) { edges { node { __typename ...SocialProfileTileInfo } } totalCount } artists(first: 20) { edges { node { __typename ...ArtistTileInfo } } totalCount } interestedEvents: events(first: 20, rsvpStatus: INTERESTED) { edges { node { __typename ...TallaLorInfo } } totalCount } attendingEvents: events(first: 20, rsvpStatus: ATTENDING) { edges { node { __typename ...TallaLorInfo } } totalCount } }  fragment SocialViewer on SocialViewer { username allowDiscoveryByPhoneNumber autoAcceptFollowRequestsFromFollowing profile { __typename profileUrl { trackingUrl } ...SocialProfile } }"

    /**
     * Returned by name() to identify the operation; it matches the name declared at the start of
     * OPERATION_DOCUMENT.
     */
    public const val OPERATION_NAME: String = "GetViewerSocialProfile"
  }
}
