/*
 * Describes one GraphQL mutation that sends a ChangeSocialPrivacyInput as the variable input and
 * reads back the errors together with the viewer's social data, so the caller gets viewer data in
 * the same reply. The runtime takes id, document and name from the companion constants, writes
 * variables through serializeVariables, parses the reply with the adapter from adapter(), and gets
 * the selection tree from rootField(). The nested classes Data, ChangeSocialPrivacy, Viewer and
 * Social follow the document's nesting, with the SocialViewer fragment carried as its own object.
 */
package apollo

import app.graphql.selections2.ChangeSocialPrivacySelections

import app.graphql.ChangeSocialPrivacyErrorCode
import app.graphql.ChangeSocialPrivacyInput
import app.graphql.MutationDefinitions

import apollo.adapter.ChangeSocialPrivacyMutation_ResponseAdapter
import apollo.fragment.SocialViewer
import apollo.type.adapter.ChangeSocialPrivacyInput_InputAdapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.obj

import com.apollographql.apollo.api.json.JsonWriter

public data class ChangeSocialPrivacyMutation(
  public val `input`: ChangeSocialPrivacyInput,
) : Mutation<ChangeSocialPrivacyMutation.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Only one variable is written: the key input, then the object value from the input adapter,
    // matching the document's non-null ChangeSocialPrivacyInput! declaration.
    writer.name("input")
    ChangeSocialPrivacyInput_InputAdapter.obj(false).toJson(writer,
        customScalarAdapters, input)
  }

  public override fun adapter(): Adapter<Data> =
      ChangeSocialPrivacyMutation_ResponseAdapter.Data.obj(false)

  // Root "data" field of the mutation type without arguments, carrying the operation's selections
  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = MutationDefinitions.mutationType,
  )
  .selections(selections = ChangeSocialPrivacySelections.changeSocialPrivacySelections)
  .build()

  /**
   * changeSocialPrivacy, errors and viewer are declared non-null, so a reply must carry all three
   * to map onto these classes.
   */
  public data class Data(
    public val changeSocialPrivacy: ChangeSocialPrivacy,
  ) : Mutation.Data

  public data class ChangeSocialPrivacy(
    public val errors: List<Error>,
    public val viewer: Viewer,
  )

  /**
   * Each error carries a typed code from the ChangeSocialPrivacyErrorCode enum alongside its
   * message.
   */
  public data class Error(
    public val code: ChangeSocialPrivacyErrorCode,
    public val message: String,
  )

  /**
   * social is nullable, so the viewer may come back without social data.
   */
  public data class Viewer(
    public val social: Social?,
  )

  /**
   * __typename is selected next to the ...SocialViewer spread, and the fragment's fields are kept
   * in socialViewer rather than flattened into this class.
   */
  public data class Social(
    public val __typename: String,
    public val socialViewer: SocialViewer,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "cb7329bf868bf24880899924c4fde801f08a323f9e32c679747b42acaeecabb0"

    public const val OPERATION_NAME: String = "ChangeSocialPrivacy"

    /**
     * The document appends every fragment reached from SocialViewer: SocialProfile needs
     * SocialProfileTileInfo, ArtistTileInfo and TallaLorInfo; TallaLorInfo needs Location, Country
     * and EventFavoritesSummary; Location and City need City, Country and GeoInfo. Each connection
     * in SocialProfile asks for first: 20, and events is fetched twice under the aliases
     * interestedEvents and attendingEvents with different rsvpStatus values.
     */
    public val OPERATION_DOCUMENT: String
      get() = "mutation ChangeSocialPrivacy(\$input: ChangeSocialPrivacyInput!) { changeSocialPrivacy(input: \$input) { errors { code message } viewer { social { __typename ...SocialViewer } } } }  fragment SocialProfileTileInfo on SocialProfile { username avatarBig firstName lastName followRequestSentByViewer followRequestSentToViewer isBlockedByViewer isFollowedByViewer isFollowingViewer }  fragment ArtistTileInfo on Artist { id name avatar: avatarUrl(size: SMALL) numberOfUpcomingEvents followerCount isFollowedByViewer }  fragment Country on Country { code name }  fragment GeoInfo on GeoInfo { latitude longitude }  fragment City on City { id name slug country { __typename ...Country } imageUrl geoInfo { __typename ...GeoInfo } }  fragment Location on Location { id name city { __typename ...City } image geoInfo { __typename ...GeoInfo } address zipcode supportsAttachments amountOfActiveUpcomingEvents isFollowedByViewer }  fragment EventFavoritesSummary on Event { favorites { summary { avatars message } } }  fragment TallaLorInfo on Event { __typename id imageUrl name location { __typename ...Location } country { __typename ...Country } startDate endDate isStartTimeUnknown hasOngoingEventType availableEntranceTicketsCount rsvpStatus ...EventFavoritesSummary }  fragment SocialProfile on SocialProfile { id username accountAge avatar avatarBig biography firstName lastName followRequestSentByViewer followRequestSentToViewer followerSummary { avatars message } hasBlockedViewer isBlockedByViewer isFollowedByViewer isFollowingViewer isVerified isViewer successfullySoldCount privacy { artists { isAllowedByViewer level } biography { isAllowedByViewer level } events { isAllowedByViewer level } genres { isAllowedByViewer level } lastName { isAllowedByViewer level } } followers(first: 20) { edges { node { __typename ...SocialProfileTileInfo } } totalCount } following(first: 20) { edges { node { __typename ...SocialProfileTileInfo } } totalCount } artists(first: 20) { edges { node { __typename ...ArtistTileInfo } } totalCount } interestedEvents: events(first: 20, rsvpStatus: INTERESTED) { edges { node { __typename ...TallaLorInfo } } totalCount } attendingEvents: events(first: 20, rsvpStatus: ATTENDING) { edges { node { __typename ...TallaLorInfo } } totalCount } }  fragment SocialViewer on SocialViewer { username allowDiscoveryByPhoneNumber autoAcceptFollowRequestsFromFollowing profile { __typename profileUrl { trackingUrl } ...SocialProfile } }"
  }
}
