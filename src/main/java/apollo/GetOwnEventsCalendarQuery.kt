/*
 * Builds and describes one paged request for the viewer's favorite events, taking `first` items
 * after an optional cursor. The Apollo runtime reads id(), name() and document() to send it, calls
 * serializeVariables to write the variables, and parses the reply with adapter() into the nested
 * Data, Viewer, FavoriteEvents, Edge and Node classes, where each node wraps an Event fragment.
 * FavoriteEvents.pageInfo holds hasNextPage and endCursor, so a caller can pass that endCursor
 * back as `after` to request the next page. rootField() gives the same tree again as compiled
 * fields, built from ViewerFavoriteEventsSelections.viewerSelections.
 */
package apollo

import app.graphql.QueryFields
import app.graphql.selections2.ViewerFavoriteEventsSelections
import apollo.adapter.GetOwnEventsCalendarQuery_ResponseAdapter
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

/**
 * As a data class, two queries are equal when their `first` and `after` match. `after` defaults to
 * Optional.Absent, which leaves the variable out of the request; Optional.Present(null) sends an
 * explicit null instead.
 */
data class GetOwnEventsCalendarQuery(
    val first: Int,
    val after: Optional<String?> = Optional.Absent
) : Query<GetOwnEventsCalendarQuery.Data> {

    companion object {
        /**
         * Returned by id() for every instance, whatever its variables, since the variables travel
         * separately from the operation.
         */
        const val OPERATION_ID = "c68486930acbdb795dacbf572e34ebca8b91fbc595bb04c67d89df37d78f05f1"
        const val OPERATION_NAME = "GetOwnEventsCalendar"
    }

    override fun id() = OPERATION_ID

    override fun name() = OPERATION_NAME

    /**
     * The text holds the operation plus every fragment it reaches through nested spreads, such as
     * Event reaching EventType and Money, because the server needs each spread fragment defined in
     * the same document. `$first` is a required Int and `$after` a nullable String. Inner lists
     * are capped at first: 99 inside the text rather than by variables. The backslash before each
     * dollar sign stops Kotlin from reading it as a string template.
     */
    override fun document() = "query GetOwnEventsCalendar(\$first: Int!, \$after: String) { viewer { favoriteEvents(first: \$first, after: \$after) { pageInfo { __typename ...PageInfo } edges { node { __typename ...Event } } } } }  fragment PageInfo on PageInfo { hasNextPage endCursor }  fragment Country on Country { code name }  fragment GeoInfo on GeoInfo { latitude longitude }  fragment City on City { id name slug country { __typename ...Country } imageUrl geoInfo { __typename ...GeoInfo } }  fragment Location on Location { id name city { __typename ...City } image geoInfo { __typename ...GeoInfo } address zipcode supportsAttachments amountOfActiveUpcomingEvents isFollowedByViewer }  fragment EventDateInfo on Event { startDate endDate isStartTimeUnknown timeZone }  fragment TicketProvider on TicketProvider { id name tag }  fragment Money on Money { amount currency }  fragment TeltaRiaEventType on EventType { id title startDate endDate organizerProduct { id name displayPrice { __typename ...Money } eventType { id title startDate endDate } } }  fragment TeltaRiaGroupedEventType on GroupedEventType { id name eventTypes(first: 99) { edges { node { __typename ...TeltaRiaEventType } } } }  fragment OrganizerBrand on OrganizerBrand { id isFollowedByViewer name logoUrl followerCount brandColor }  fragment TeltaRia on TeltaRia { id ticketProvider { __typename ...TicketProvider } event { __typename id name category country { __typename ...Country } imageUrl headerImageUrl location { name city { name } } entranceTypes: types(first: 99, filter: { hasGroup: false ticketCategory: ENTRANCE } ) { edges { node { __typename ...TeltaRiaEventType } } } entranceGroupedTypes: groupedEventTypes(first: 99, category: ENTRANCE) { edges { node { __typename ...TeltaRiaGroupedEventType } } } nonEntranceTypes: types(first: 99, filter: { hasGroup: false ticketCategory: NON_ENTRANCE } ) { edges { node { __typename ...TeltaRiaEventType } } } nonEntranceGroupedTypes: groupedEventTypes(first: 99, category: NON_ENTRANCE) { edges { node { __typename ...TeltaRiaGroupedEventType } } } ...EventDateInfo } organizerBrand { __typename ...OrganizerBrand } products { name displayPrice { __typename ...Money } eventType { id title startDate endDate ticketCategory } } }  fragment Uri on Uri { url path trackingUrl }  fragment CallToAction on CallToAction { shouldOpenInExternalBrowser text uri { __typename ...Uri } }  fragment EventWarning on EventWarning { title message url { __typename ...CallToAction } }  fragment Notice on Notice { heading text callToActions { __typename ...CallToAction } }  fragment OrganizerProduct on OrganizerProduct { id displayPrice { __typename ...Money } shop { organizerBrand { name logoUrl } } }  fragment BundledTickets on EventTypeBundledTickets { amount }  fragment SeatingOptions on SeatingOptions { entrance row seat section }  fragment EventTypeUploadWarning on EventTypeUploadWarning { message position }  fragment EventType on EventType { id title slug availableTicketsCount soldTicketsCount evleZaCount startDate endDate isSellingBlocked isOngoing notices { __typename ...Notice } uri { trackingUrl } originalTicketPrice { __typename ...Money } lowestPrice { __typename ...Money } lowestSellingPrice { __typename ...Money } suggestedPrice { __typename ...Money } maximumAllowedPrice { __typename ...Money } isExpired organizerProduct { __typename ...OrganizerProduct } bundledTickets { __typename ...BundledTickets } seatingOptions { __typename ...SeatingOptions } uploadWarning { __typename ...EventTypeUploadWarning } eltaRio { isEnabled } }  fragment ThemingTag on Tag { name theme }  fragment GenreTag on Tag { id name slug displayName subtitle type theme isHighlighted isFollowedByViewer assets { url { url path } } }  fragment SealedEventInformation on SealedEventInformation { ticketProvider { tag } findYourTicketsUrl }  fragment EventVideo on EventVideo { videoUrl thumbnailUrl }  fragment EventUploadWarning on EventUploadWarning { message position }  fragment OrganizerResale on OrganizerResale { name description avatarUrl imageUrl termsAndConditionsUrl }  fragment Event on Event { __typename id name description country { __typename ...Country } location { __typename ...Location } imageUrl ...EventDateInfo category availableTicketsCount availableEntranceTicketsCount teltaRia { __typename ...TeltaRia } lowestPrice { __typename ...Money } maximumPercentage status warning { __typename ...EventWarning } category soldTicketsCount evleZaCount isPopular uri { __typename ...Uri } createListingUri { __typename ...Uri } isSellingBlocked isBuyingBlocked types(first: 99) { pageInfo { __typename ...PageInfo } edges { node { __typename ...EventType } } } tags(first: 99) { edges { node { __typename ...ThemingTag ...GenreTag } } } organizerBrands { __typename ...OrganizerBrand } sealedTicketingInformation { __typename ...SealedEventInformation } eventVideo { __typename ...EventVideo } uploadWarning { __typename ...EventUploadWarning } facebookEventWalls { facebookUrl } cancellationReason externalPrimaryTicketShops { state shopUrl { url } } isVerified hasOngoingEventType rsvpStatus organizerResale { __typename ...OrganizerResale } favorites { summary { avatars message } } availableTicketIssuanceMethods eltaRio { isEnabled } autoBuyEnabled viewerHasAutoBuyEnabled }"

    /**
     * obj() wraps the object adapter so that it reads the top-level JSON object of the reply into
     * Data.
     */
    override fun adapter(): Adapter<Data> = GetOwnEventsCalendarQuery_ResponseAdapter.Data.obj()

    /**
     * The root is named "data" and typed as QueryFields.type, so the field tree lines up with the
     * "data" object of the response.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = QueryFields.type,
    )
        .selections(selections = ViewerFavoriteEventsSelections.viewerSelections)
        .build()

    /**
     * withDefaultValues is not read here. The output depends only on the two properties.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        // `first` is written unconditionally because the document declares it Int!. For example,
        // GetOwnEventsCalendarQuery(20) writes {"first":20}.
        writer.name("first")
        IntAdapter.toJson(writer, customScalarAdapters, first)
        // The key is written only for Present. With after = Optional.Present("c1") the output
        // becomes {"first":20,"after":"c1"}, and with Absent the key is missing entirely.
        if (after is Optional.Present) {
            writer.name("after")
            // present() unwraps the Optional before the nullable string adapter writes it, so
            // Present(null) is written as "after": null.
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, after)
        }
    }

    /**
     * viewer is nullable, so callers have to handle a reply without a viewer before they can reach
     * any events.
     */
    data class Data(
        val viewer: Viewer?,
    ) : Query.Data

    data class Viewer(
        val favoriteEvents: FavoriteEvents,
    )

    /**
     * edges is non-null, so a viewer with no favorites yields an empty list rather than null.
     */
    data class FavoriteEvents(
        val pageInfo: PageInfoNode,
        val edges: List<Edge>,
    )

    data class Edge(
        val node: Node,
    )

    /**
     * __typename is read from the reply alongside the Event fragment fields that fill `event`.
     */
    data class Node(
        val __typename: String,
        val event: Event,
    )

    /**
     * Wraps the PageInfo fragment together with its __typename, so the class name differs from the
     * field it stands for.
     */
    data class PageInfoNode(
        val __typename: String,
        val pageInfo: PageInfo,
    ) {
        // Printed under the selection's GraphQL name rather than the class name
        override fun toString(): String = "PageInfo(__typename=$__typename, pageInfo=$pageInfo)"
    }
}
