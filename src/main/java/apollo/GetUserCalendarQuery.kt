/*
 * Describes one GraphQL query that takes a user id, a page size and an optional cursor, and
 * returns that user's name and viewer flag plus one page of events with paging info. The Apollo
 * runtime calls serializeVariables to write the arguments as JSON, sends the operation text or
 * identifier with its name, and then parses the reply through adapter() into the nested classes.
 * Data, FavoritedEventsFromUser, Events, Edge and Node follow the nesting of the query text level
 * by level. Reused fragments such as Event and PageInfo are held as whole objects beside the
 * __typename selected with them. rootField() gives the same selection tree as compiled field
 * metadata.
 */
package apollo

import app.graphql.QueryFields
import app.graphql.selections2.FavoritedEventsSelections
import apollo.adapter.GetUserCalendarQuery_ResponseAdapter
import apollo.fragment.Event
import apollo.fragment.PageInfo
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.dallaza.android.core.model.id.PublicUserId
import com.dallaza.android.data.adapters.publicUserIdAdapters

/**
 * Each instance holds one set of variables, and as a data class two queries with equal id, first
 * and after compare equal. after defaults to Optional.Absent, which makes serializeVariables leave
 * the key out, while Optional.Present(null) writes an explicit null.
 */
data class GetUserCalendarQuery(
  val id: PublicUserId,
  val first: Int,
  val after: Optional<String?> = Optional.Absent,
) : Query<GetUserCalendarQuery.Data> {
  /**
   * Fetches a list of events for a user.
   */
  data class Data(
    val favoritedEventsFromUser: FavoritedEventsFromUser,
  ) : Query.Data

  /**
   * Both children are non-nullable properties, matching the user selection and the events(first,
   * after) selection in the document.
   */
  data class FavoritedEventsFromUser(
    val user: User,
    val events: Events,
  )

  data class User(
    val name: String,
    val isViewer: Boolean,
  )

  /**
   * Holds one page of the connection: edges carries the nodes of the page requested with first and
   * after, and pageInfo says whether more pages follow.
   */
  data class Events(
    val pageInfo: PageInfoSelection,
    val edges: List<Edge>,
  )

  /**
   * Wraps the PageInfo fragment (hasNextPage, endCursor) with the concrete __typename the server
   * sent. To fetch the next page, pass endCursor back as the after variable.
   */
  data class PageInfoSelection(
    val __typename: String,
    val pageInfo: PageInfo,
  ) {
    // Reported under the selection's GraphQL name
    override fun toString(): String = "PageInfo(__typename=$__typename, pageInfo=$pageInfo)"
  }

  data class Edge(
    val node: Node,
  )

  /**
   * __typename is kept next to the Event fragment data because the document selects it explicitly
   * before the ...Event spread.
   */
  data class Node(
    val __typename: String,
    val event: Event,
  )

  /**
   * id, document and name expose the companion constants that identify this operation to the
   * runtime.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes bare name/value pairs with no beginObject, so the caller must already have opened the
   * JSON object.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    writer.name("id")
    // id goes through publicUserIdAdapters rather than a built-in adapter because the document
    // declares it as the custom scalar PublicUserId!.
    publicUserIdAdapters.toJson(writer, customScalarAdapters, id)
    writer.name("first")
    IntAdapter.toJson(writer, customScalarAdapters, first)
    // Only a Present after is written. For example, Absent with id u1 and first 20 gives id and
    // first only, while Present("abc") adds "after":"abc". present() unwraps the Optional before
    // the nullable string adapter writes the value.
    if (after is Optional.Present) {
      writer.name("after")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, after)
    }
  }

  /**
   * obj(false) turns the generated Data adapter into an object adapter without buffering the JSON
   * first.
   */
  override fun adapter(): Adapter<Data> = GetUserCalendarQuery_ResponseAdapter.Data.obj(false)


  /**
   * The root is named data and typed with QueryFields.type, and its child selections come from
   * FavoritedEventsSelections.favoritedEventsSelections rather than being built here.
   */
  override fun rootField(): CompiledField {
    return CompiledField.Builder(
      name = "data",
      type = QueryFields.type
    ).selections(FavoritedEventsSelections.favoritedEventsSelections)
    .build()
  }

  companion object {
    /**
     * This is a plain literal returned by id(), so editing the document text does not change it.
     */
    const val OPERATION_ID: String =
        "a94c9a4abb09124ada9988915fefbb2f63c2050a01cd545a89aaf45e7acb718e"

    /**
     * Matches the operation name in the query header of OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "GetUserCalendar"

    /**
     * ${'$'} inserts a literal dollar sign, so $id, $first and $after reach the server as GraphQL
     * variables instead of being read as Kotlin string templates. Every fragment reachable from
     * the PageInfo and Event spreads is defined after the operation, because a GraphQL document
     * must define each fragment it uses.
     */
    val OPERATION_DOCUMENT: String
      get() = "query GetUserCalendar(${'$'}id: PublicUserId!, ${'$'}first: Int!, ${'$'}after: String) { favoritedEventsFromUser(id: ${'$'}id) { user { name isViewer } events(first: ${'$'}first, after: ${'$'}after) { pageInfo { __typename ...PageInfo } edges { node { __typename ...Event } } } } }  fragment PageInfo on PageInfo { hasNextPage endCursor }  fragment Country on Country { code name }  fragment GeoInfo on GeoInfo { latitude longitude }  fragment City on City { id name slug country { __typename ...Country } imageUrl geoInfo { __typename ...GeoInfo } }  fragment Location on Location { id name city { __typename ...City } image geoInfo { __typename ...GeoInfo } address zipcode supportsAttachments amountOfActiveUpcomingEvents isFollowedByViewer }  fragment EventDateInfo on Event { startDate endDate isStartTimeUnknown timeZone }  fragment TicketProvider on TicketProvider { id name tag }  fragment Money on Money { amount currency }  fragment TeltaRiaEventType on EventType { id title startDate endDate organizerProduct { id name displayPrice { __typename ...Money } eventType { id title startDate endDate } } }  fragment TeltaRiaGroupedEventType on GroupedEventType { id name eventTypes(first: 99) { edges { node { __typename ...TeltaRiaEventType } } } }  fragment OrganizerBrand on OrganizerBrand { id isFollowedByViewer name logoUrl followerCount brandColor }  fragment TeltaRia on TeltaRia { id ticketProvider { __typename ...TicketProvider } event { __typename id name category country { __typename ...Country } imageUrl headerImageUrl location { name city { name } } entranceTypes: types(first: 99, filter: { hasGroup: false ticketCategory: ENTRANCE } ) { edges { node { __typename ...TeltaRiaEventType } } } entranceGroupedTypes: groupedEventTypes(first: 99, category: ENTRANCE) { edges { node { __typename ...TeltaRiaGroupedEventType } } } nonEntranceTypes: types(first: 99, filter: { hasGroup: false ticketCategory: NON_ENTRANCE } ) { edges { node { __typename ...TeltaRiaEventType } } } nonEntranceGroupedTypes: groupedEventTypes(first: 99, category: NON_ENTRANCE) { edges { node { __typename ...TeltaRiaGroupedEventType } } } ...EventDateInfo } organizerBrand { __typename ...OrganizerBrand } products { name displayPrice { __typename ...Money } eventType { id title startDate endDate ticketCategory } } }  fragment Uri on Uri { url path trackingUrl }  fragment CallToAction on CallToAction { shouldOpenInExternalBrowser text uri { __typename ...Uri } }  fragment EventWarning on EventWarning { title message url { __typename ...CallToAction } }  fragment Notice on Notice { heading text callToActions { __typename ...CallToAction } }  fragment OrganizerProduct on OrganizerProduct { id displayPrice { __typename ...Money } shop { organizerBrand { name logoUrl } } }  fragment BundledTickets on EventTypeBundledTickets { amount }  fragment SeatingOptions on SeatingOptions { entrance row seat section }  fragment EventTypeUploadWarning on EventTypeUploadWarning { message position }  fragment EventType on EventType { id title slug availableTicketsCount soldTicketsCount evleZaCount startDate endDate isSellingBlocked isOngoing notices { __typename ...Notice } uri { trackingUrl } originalTicketPrice { __typename ...Money } lowestPrice { __typename ...Money } lowestSellingPrice { __typename ...Money } suggestedPrice { __typename ...Money } maximumAllowedPrice { __typename ...Money } isExpired organizerProduct { __typename ...OrganizerProduct } bundledTickets { __typename ...BundledTickets } seatingOptions { __typename ...SeatingOptions } uploadWarning { __typename ...EventTypeUploadWarning } eltaRio { isEnabled } }  fragment ThemingTag on Tag { name theme }  fragment GenreTag on Tag { id name slug displayName subtitle type theme isHighlighted isFollowedByViewer assets { url { url path } } }  fragment SealedEventInformation on SealedEventInformation { ticketProvider { tag } findYourTicketsUrl }  fragment EventVideo on EventVideo { videoUrl thumbnailUrl }  fragment EventUploadWarning on EventUploadWarning { message position }  fragment OrganizerResale on OrganizerResale { name description avatarUrl imageUrl termsAndConditionsUrl }  fragment Event on Event { __typename id name description country { __typename ...Country } location { __typename ...Location } imageUrl ...EventDateInfo category availableTicketsCount availableEntranceTicketsCount teltaRia { __typename ...TeltaRia } lowestPrice { __typename ...Money } maximumPercentage status warning { __typename ...EventWarning } category soldTicketsCount evleZaCount isPopular uri { __typename ...Uri } createListingUri { __typename ...Uri } isSellingBlocked isBuyingBlocked types(first: 99) { pageInfo { __typename ...PageInfo } edges { node { __typename ...EventType } } } tags(first: 99) { edges { node { __typename ...ThemingTag ...GenreTag } } } organizerBrands { __typename ...OrganizerBrand } sealedTicketingInformation { __typename ...SealedEventInformation } eventVideo { __typename ...EventVideo } uploadWarning { __typename ...EventUploadWarning } facebookEventWalls { facebookUrl } cancellationReason externalPrimaryTicketShops { state shopUrl { url } } isVerified hasOngoingEventType rsvpStatus organizerResale { __typename ...OrganizerResale } favorites { summary { avatars message } } availableTicketIssuanceMethods eltaRio { isEnabled } autoBuyEnabled viewerHasAutoBuyEnabled }"
  }
}
