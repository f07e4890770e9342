/*
 * Defines a GraphQL mutation that turns the viewer's discovery by phone number on or off and
 * returns the updated social settings in the same reply. The enabled flag is written as the
 * $enabled variable by serializeVariables. The adapter from adapter() parses the response into the
 * nested Data, ChangeDiscoveryByPhoneNumber, Viewer, Social and Error classes. document(), id(),
 * name() and rootField() describe one operation as text, as an identifier and in compiled form, so
 * they must stay in step. Callers get a list of typed errors together with the SocialViewer
 * fragment.
 */
package apollo

import app.graphql.ChangeDiscoveryByPhoneNumberErrorCode
import app.graphql.MutationDefinitions
import app.graphql.selections2.DiscoverySelections2
import apollo.adapter.`ChangeDiscoveryByPhoneNumberMutation_ResponseAdapter$Data`
import apollo.fragment.SocialViewer
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

/**
 * The single constructor value becomes $enabled, and two instances with the same flag compare
 * equal.
 */
data class ChangeDiscoveryByPhoneNumberMutation(val enabled:Boolean):Mutation<ChangeDiscoveryByPhoneNumberMutation.Data>{
  companion object{
      /**
       * id() returns this same string.
       */
      const val OPERATION_ID="9fc49a28a0f7efd218caae1d36b47b04c82c01179db297779b15f3d8a73fb62d"

      const val OPERATION_NAME= "ChangeDiscoveryByPhoneNumber"
  }
  override fun adapter(): Adapter<ChangeDiscoveryByPhoneNumberMutation.Data> {
      // obj(false) wraps the generated Data adapter as an object adapter that reads the JSON
      // without buffering it first.
      return `ChangeDiscoveryByPhoneNumberMutation_ResponseAdapter$Data`.obj(false)
  }

  /**
   * ${'$'} writes a literal dollar sign inside a Kotlin raw string, so the server sees $enabled.
   * Every fragment reachable from SocialViewer, down to Country and GeoInfo, is appended here
   * because GraphQL requires each spread fragment to be defined in the same document.
   */
  override fun document(): String ="""mutation ChangeDiscoveryByPhoneNumber(${'$'}enabled: Boolean!) { changeDiscoveryByPhoneNumber(enabled: ${'$'}enabled) { errors { code message } viewer { social { __typename ...SocialViewer } } } }  fragment SocialProfileTileInfo on SocialProfile { username avatarBig firstName lastName followRequestSentByViewer followRequestSentToViewer isBlockedByViewer isFollowedByViewer isFollowingViewer }  fragment ArtistTileInfo on Artist { id name avatar: avatarUrl(size: SMALL) numberOfUpcomingEvents followerCount isFollowedByViewer }  fragment Country on Country { code name }  fragment GeoInfo on GeoInfo { latitude longitude }  fragment City on City { id name slug country { __typename ...Country } imageUrl geoInfo { __typename ...GeoInfo } }  fragment Location on Location { id name city { __typename ...City } image geoInfo { __typename ...GeoInfo } address zipcode supportsAttachments amountOfActiveUpcomingEvents isFollowedByViewer }  fragment EventFavoritesSummary on Event { favorites { summary { avatars message } } }  fragment TallaLorInfo on Event { __typename id imageUrl name location { __typename ...Location } country { __typename ...Country } startDate endDate isStartTimeUnknown hasOngoingEventType availableEntranceTicketsCount rsvpStatus ...EventFavoritesSummary }  fragment SocialProfile on SocialProfile { id username accountAge avatar avatarBig biography firstName lastName followRequestSentByViewer followRequestSentToViewer followerSummary { avatars message } hasBlockedViewer isBlockedByViewer isFollowedByViewer isFollowingViewer isVerified isViewer successfullySoldCount privacy { artists { isAllowedByViewer level } biography { isAllowedByViewer level } events { isAllowedByViewer level } genres { isAllowedByViewer level } lastName { isAllowedByViewer level } } followers(first: 20) { edges { node { __typename ...SocialProfileTileInfo } } totalCount } following(first: 20) { edges { node { __typename ...SocialProfileTileInfo } } totalCount } artists(first: 20) { edges { node { __typename ...ArtistTileInfo } } totalCount } interestedEvents: events(first: 20, rsvpStatus: INTERESTED) { edges { node { __typename ...TallaLorInfo } } totalCount } attendingEvents: events(first: 20, rsvpStatus: ATTENDING) { edges { node { __typename ...TallaLorInfo } } totalCount } }  fragment SocialViewer on SocialViewer { username allowDiscoveryByPhoneNumber autoAcceptFollowRequestsFromFollowing profile { __typename profileUrl { trackingUrl } ...SocialProfile } }"""

  override fun name(): String = "ChangeDiscoveryByPhoneNumber"

  override fun id(): String ="9fc49a28a0f7efd218caae1d36b47b04c82c01179db297779b15f3d8a73fb62d"

  /**
   * This is the compiled form of the selection, rooted at the mutation type. It must select the
   * same fields as document().
   */
  override fun rootField(): CompiledField =CompiledField.Builder(name="data", type = MutationDefinitions.mutationType).selections(DiscoverySelections2.changeDiscoveryFields).build()

  /**
   * Writes only the enabled entry into the variables object that the caller has already opened.
   * withDefaultValues is not consulted because the variable is a required Boolean! with no
   * default.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
      writer.name("enabled")
      BooleanAdapter.toJson(writer,customScalarAdapters,this.enabled)
  }

  data class Data(
  val changeDiscoveryByPhoneNumber: ChangeDiscoveryByPhoneNumber
  ):Mutation.Data

  data class ChangeDiscoveryByPhoneNumber(
    val errors: List<Error>,
    val viewer: Viewer
  )

  /**
   * social is nullable, so a reply can carry a viewer that has no social settings.
   */
  data class Viewer(
    val social: Social?
  )

  /**
   * Together these mirror `social { __typename ...SocialViewer }`: the fragment's fields land in a
   * separate SocialViewer object and are not flattened here.
   */
  data class Social(
    val __typename: String,
    val socialViewer: SocialViewer
  )

  /**
   * code is typed as the ChangeDiscoveryByPhoneNumberErrorCode enum, and message holds the
   * server's text.
   */
  data class Error(
    val code: ChangeDiscoveryByPhoneNumberErrorCode,
    val message: String
  )
}
