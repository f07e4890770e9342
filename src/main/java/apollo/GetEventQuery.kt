/*
 * Builds the GraphQL query that loads one node by ID together with the full Event fragment. Its
 * flow matches the profit-share query: serializeVariables writes the id variable, Apollo sends the
 * document or its operation ID, and the generated response adapter parses the reply into Data.
 * Data holds a nullable Node, and that Node's event field is filled from the Event fragment and
 * stays null when the node is not an Event. The document string carries the operation and every
 * fragment it reaches, because GraphQL rejects a document that spreads a fragment it does not
 * define.
 */
package apollo

import app.graphql.QueryFields
import app.graphql.selections2.NodeSelections3
import apollo.adapter.`GetEventQuery_ResponseAdapter$Data`
import apollo.fragment.Event

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.obj
import com.dallaza.android.core.model.id.ID
import com.apollographql.apollo.api.json.JsonWriter
import com.dallaza.android.data.adapters.IDAdapters

data class GetEventQuery(
  val id: ID,
) : Query<GetEventQuery.Data>
{
  /**
   * Parsing is left to the generated adapter for Data, and obj() wraps it as an adapter that reads
   * a JSON object into a Data instance.
   */
  override fun adapter(): Adapter<Data> = `GetEventQuery_ResponseAdapter$Data`.obj()

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  /**
   * This uses NodeSelections3.nodeField rather than the selections of the profit-share query,
   * because this query selects the whole Event fragment under node.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", QueryFields.type)
    .selections(NodeSelections3.nodeField)
    .build()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // The query has only one variable, so the id key and its value are always written, and
    // withDefaultValues changes nothing here.
    writer.name("id")
    IDAdapters.toJson(writer, customScalarAdapters, id)
  }

  data class Data(
    val node: Node?,
  ) : Query.Data

  data class Node(
    val __typename: String,
    val event: Event?,
  ) {
    override fun toString(): String = "Node(__typename=$__typename, event=$event)"

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      // A null event adds 0, so two nodes with the same __typename and no event get the same hash.
      result = 31 * result + (event?.hashCode() ?: 0)
      return result
    }

    /**
     * Equality covers only __typename and event, the same two fields hashCode uses, so equal nodes
     * always have equal hash codes.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is Node) {
        return false
      }
      if (__typename != other.__typename) {
        return false
      }
      if (event != other.event) {
        return false
      }
      return true
    }
  }

  companion object {
    /**
     * This fixed operation hash is returned by id(), and Apollo can send it in place of the
     * document when persisted queries are in use, so it has to change whenever the document text
     * changes.
     */
    const val OPERATION_ID: String =
        "f70367343339cdb6f46c172afc4ab047e5bcfe73af263a7a17f2e04216f88736"

    /**
     * The getter rebuilds this string on each access. It joins the operation and all fragments
     * with spaces, and Event comes last, pulling in the others, for example Location through City
     * and Country. Every connection asks for first: 99, so each list holds at most 99 items per
     * page, and types also returns PageInfo for fetching further pages. The TeltaRia fragment uses
     * aliases to request types and groupedEventTypes twice each, once for ENTRANCE and once for
     * NON_ENTRANCE, because one field name cannot appear twice in a selection with different
     * arguments.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query GetEvent(${'$'}id: ID!) { node(id: ${'$'}id) { __typename ...Event } }  fragment Country on Country { code name }  fragment GeoInfo on GeoInfo { latitude longitude }  fragment City on City { id name slug country { __typename ...Country } imageUrl geoInfo { __typename ...GeoInfo } }  fragment Location on Location { id name city { __typename ...City } image geoInfo { __typename ...GeoInfo } address zipcode supportsAttachments amountOfActiveUpcomingEvents isFollowedByViewer }  fragment EventDateInfo on Event { startDate endDate isStartTimeUnknown timeZone }  fragment TicketProvider on TicketProvider { id name tag }  fragment Money on Money { amount currency }  fragment TeltaRiaEventType on EventType { id title startDate endDate organizerProduct { id name displayPrice { __typename ...Money } eventType { id title startDate endDate } } }  fragment TeltaRiaGroupedEventType on GroupedEventType { id name eventTypes(first: 99) { edges { node { __typename ...TeltaRiaEventType } } } }  fragment OrganizerBrand on OrganizerBrand { id isFollowedByViewer name logoUrl followerCount brandColor }  fragment TeltaRia on TeltaRia { id ticketProvider { __typename ...TicketProvider } event { __typename id name category country { __typename ...Country } imageUrl headerImageUrl location { name city { name } } entranceTypes: types(first: 99, filter: { hasGroup: false ticketCategory: ENTRANCE } ) { edges { node { __typename ...TeltaRiaEventType } } } entranceGroupedTypes: groupedEventTypes(first: 99, category: ENTRANCE) { edges { node { __typename ...TeltaRiaGroupedEventType } } } nonEntranceTypes: types(first: 99, filter: { hasGroup: false ticketCategory: NON_ENTRANCE } ) { edges { node { __typename ...TeltaRiaEventType } } } nonEntranceGroupedTypes: groupedEventTypes(first: 99, category: NON_ENTRANCE) { edges { node { __typename ...TeltaRiaGroupedEventType } } } ...EventDateInfo } organizerBrand { __typename ...OrganizerBrand } products { name displayPrice { __typename ...Money } eventType { id title startDate endDate ticketCategory } } }  fragment Uri on Uri { url path trackingUrl }  fragment CallToAction on CallToAction { shouldOpenInExternalBrowser text uri { __typename ...Uri } }  fragment EventWarning on EventWarning { title message url { __typename ...CallToAction } }  fragment PageInfo on PageInfo { hasNextPage endCursor }  fragment Notice on Notice { heading text callToActions { __typename ...CallToAction } }  fragment OrganizerProduct on OrganizerProduct { id displayPrice { __typename ...Money } shop { organizerBrand { name logoUrl } } }  fragment BundledTickets on EventTypeBundledTickets { amount }  fragment SeatingOptions on SeatingOptions { entrance row seat section }  fragment EventTypeUploadWarning on EventTypeUploadWarning { message position }  fragment EventType on EventType { id title slug availableTicketsCount soldTicketsCount evleZaCount startDate endDate isSellingBlocked isOngoing notices { __typename ...Notice } uri { trackingUrl } originalTicketPrice { __typename ...Money } lowestPrice { __typename ...Money } lowestSellingPrice { __typename ...Money } suggestedPrice { __typename ...Money } maximumAllowedPrice { __typename ...Money } isExpired organizerProduct { __typename ...OrganizerProduct } bundledTickets { __typename ...BundledTickets } seatingOptions { __typename ...SeatingOptions } uploadWarning { __typename ...EventTypeUploadWarning } eltaRio { isEnabled } }  fragment ThemingTag on Tag { name theme }  fragment GenreTag on Tag { id name slug displayName subtitle type theme isHighlighted isFollowedByViewer assets { url { url path } } }  fragment SealedEventInformation on SealedEventInformation { ticketProvider { tag } findYourTicketsUrl }  fragment EventVideo on EventVideo { videoUrl thumbnailUrl }  fragment EventUploadWarning on EventUploadWarning { message position }  fragment OrganizerResale on OrganizerResale { name description avatarUrl imageUrl termsAndConditionsUrl }  fragment Event on Event { __typename id name description country { __typename ...Country } location { __typename ...Location } imageUrl ...EventDateInfo category availableTicketsCount availableEntranceTicketsCount teltaRia { __typename ...TeltaRia } lowestPrice { __typename ...Money } maximumPercentage status warning { __typename ...EventWarning } category soldTicketsCount evleZaCount isPopular uri { __typename ...Uri } createListingUri { __typename ...Uri } isSellingBlocked isBuyingBlocked types(first: 99) { pageInfo { __typename ...PageInfo } edges { node { __typename ...EventType } } } tags(first: 99) { edges { node { __typename ...ThemingTag ...GenreTag } } } organizerBrands { __typename ...OrganizerBrand } sealedTicketingInformation { __typename ...SealedEventInformation } eventVideo { __typename ...EventVideo } uploadWarning { __typename ...EventUploadWarning } facebookEventWalls { facebookUrl } cancellationReason externalPrimaryTicketShops { state shopUrl { url } } isVerified hasOngoingEventType rsvpStatus organizerResale { __typename ...OrganizerResale } favorites { summary { avatars message } } availableTicketIssuanceMethods eltaRio { isEnabled } autoBuyEnabled viewerHasAutoBuyEnabled }"

    /**
     * This name is returned by name() and must match the name after the query keyword in the
     * document.
     */
    const val OPERATION_NAME: String = "GetEvent"
  }
}
