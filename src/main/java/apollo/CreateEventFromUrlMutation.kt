/*
 * Defines the GraphQL mutation that sends one `CreateEventFromUrlInput` and reads back a payload
 * of errors, an optional full event, extracted title and start date, and two flags. The Apollo
 * runtime takes `document()`, `id()` and `name()` to identify the request. It calls
 * `serializeVariables` to write the `input` variable and uses `adapter()` to read the JSON
 * response into `Data`. The nested data classes mirror the selection set in `OPERATION_DOCUMENT`,
 * so the document, the selections and the response adapter must stay in step.
 */
package apollo

import app.graphql.CreateEventFromUrlErrorCode
import app.graphql.CreateEventFromUrlInput
import app.graphql.MutationDefinitions
import app.graphql.selections2.CreateEventFromUrlSelections
import apollo.adapter.`CreateEventFromUrlMutation_ResponseAdapter$Data`
import apollo.type.adapter.CreateEventFromUrlInput_InputAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import java.time.OffsetDateTime

/**
 * As a data class, two instances with equal `input` values are equal and share a hash code.
 */
data class CreateEventFromUrlMutation(val input: CreateEventFromUrlInput) : Mutation<CreateEventFromUrlMutation.Data> {


    /**
     * The `Data` response adapter is wrapped with `obj()` so that it reads a JSON object, which is
     * how the response's data object arrives.
     */
    override fun adapter(): Adapter<Data> = `CreateEventFromUrlMutation_ResponseAdapter$Data`.obj()

    /**
     * This text is what the server executes, so every field it selects must be one the response
     * adapter expects to read, and the reverse.
     */
    override fun document(): String = OPERATION_DOCUMENT

    /**
     * Returns the fixed identifier constant, not a value derived from `input`, so every instance
     * reports the same id.
     */
    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    /**
     * Describes the response root as a field named `data` of the mutation root type, with the
     * `CreateEventFromUrlSelections` tree beneath it.
     */
    override fun rootField(): CompiledField =
        CompiledField.Builder(
            name = "data", type = MutationDefinitions.mutationType
        ).selections(CreateEventFromUrlSelections).build()

    /**
     * Only the `input` key is written, and `withDefaultValues` is not consulted, because the
     * document declares a single required variable (`$input: CreateEventFromUrlInput!`).
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("input")
        // The input adapter writes the input object as the value of the key just named; any custom
        // scalar fields are converted through `customScalarAdapters`.
        CreateEventFromUrlInput_InputAdapter.obj()
            .toJson(writer, customScalarAdapters, input)
    }

    /**
     * One entry in the payload's `errors` list, pairing a `CreateEventFromUrlErrorCode` value with
     * its message text.
     */
    data class Error(val code: CreateEventFromUrlErrorCode, val message: String)

    /**
     * Holds the event's `__typename` beside the data read through the `Event` fragment, because
     * the document selects `__typename ...Event` on that field.
     */
    data class EventWrapper(val typeName: String, val event: apollo.fragment.Event) {
        // Printed under the GraphQL field names
        override fun toString(): String = "Event(__typename=$typeName, event=$event)"
    }

    /**
     * Both fields are nullable, so a response may carry a title without a start date, or neither;
     * `startDate` must be read into an `OffsetDateTime` by the response adapter.
     */
    data class ExtractedEventInfo(val title: String?, val startDate: OffsetDateTime?)

    /**
     * `errors` is a non-null list that can be empty, while `event` and `extractedEventInfo` may be
     * null independently of `isCreated` and `isMatched`.
     */
    data class CreateEventFromUrlPayload(
        val errors: List<Error>,
        val event: EventWrapper?,
        val extractedEventInfo: ExtractedEventInfo?,
        val isCreated: Boolean,
        val isMatched: Boolean
    ) {
        // Printed under the GraphQL field name
        override fun toString(): String =
            "CreateEventFromUrl(errors=$errors, event=$event, extractedEventInfo=$extractedEventInfo, isCreated=$isCreated, isMatched=$isMatched)"
    }

    /**
     * The non-null `createEventFromUrl` field means the response adapter expects that field in
     * every successful response.
     */
    data class Data(val createEventFromUrl: CreateEventFromUrlPayload) : Mutation.Data


    companion object {
        /**
         * Besides the mutation, the document defines every fragment reached from `...Event`,
         * directly or through other fragments. For example, `Event` spreads `Location`, which
         * spreads `City`, which spreads `Country` and `GeoInfo`. Dropping any definition that is
         * still spread makes the document invalid. Connection fields ask for `first: 99`, so each
         * list returns at most 99 edges. The `entranceTypes`/`nonEntranceTypes` aliases let
         * `types` be selected twice with different filters.
         */
        val OPERATION_DOCUMENT: String = "mutation CreateEventFromUrl(\$input: CreateEventFromUrlInput!) { createEventFromUrl(input: \$input) { errors { code message } event { __typename ...Event } extractedEventInfo { title startDate } isCreated isMatched } }  fragment Country on Country { code name }  fragment GeoInfo on GeoInfo { latitude longitude }  fragment City on City { id name slug country { __typename ...Country } imageUrl geoInfo { __typename ...GeoInfo } }  fragment Location on Location { id name city { __typename ...City } image geoInfo { __typename ...GeoInfo } address zipcode supportsAttachments amountOfActiveUpcomingEvents isFollowedByViewer }  fragment EventDateInfo on Event { startDate endDate isStartTimeUnknown timeZone }  fragment TicketProvider on TicketProvider { id name tag }  fragment Money on Money { amount currency }  fragment TeltaRiaEventType on EventType { id title startDate endDate organizerProduct { id name displayPrice { __typename ...Money } eventType { id title startDate endDate } } }  fragment TeltaRiaGroupedEventType on GroupedEventType { id name eventTypes(first: 99) { edges { node { __typename ...TeltaRiaEventType } } } }  fragment OrganizerBrand on OrganizerBrand { id isFollowedByViewer name logoUrl followerCount brandColor }  fragment TeltaRia on TeltaRia { id ticketProvider { __typename ...TicketProvider } event { __typename id name category country { __typename ...Country } imageUrl headerImageUrl location { name city { name } } entranceTypes: types(first: 99, filter: { hasGroup: false ticketCategory: ENTRANCE } ) { edges { node { __typename ...TeltaRiaEventType } } } entranceGroupedTypes: groupedEventTypes(first: 99, category: ENTRANCE) { edges { node { __typename ...TeltaRiaGroupedEventType } } } nonEntranceTypes: types(first: 99, filter: { hasGroup: false ticketCategory: NON_ENTRANCE } ) { edges { node { __typename ...TeltaRiaEventType } } } nonEntranceGroupedTypes: groupedEventTypes(first: 99, category: NON_ENTRANCE) { edges { node { __typename ...TeltaRiaGroupedEventType } } } ...EventDateInfo } organizerBrand { __typename ...OrganizerBrand } products { name displayPrice { __typename ...Money } eventType { id title startDate endDate ticketCategory } } }  fragment Uri on Uri { url path trackingUrl }  fragment CallToAction on CallToAction { shouldOpenInExternalBrowser text uri { __typename ...Uri } }  fragment EventWarning on EventWarning { title message url { __typename ...CallToAction } }  fragment PageInfo on PageInfo { hasNextPage endCursor }  fragment Notice on Notice { heading text callToActions { __typename ...CallToAction } }  fragment OrganizerProduct on OrganizerProduct { id displayPrice { __typename ...Money } shop { organizerBrand { name logoUrl } } }  fragment BundledTickets on EventTypeBundledTickets { amount }  fragment SeatingOptions on SeatingOptions { entrance row seat section }  fragment EventTypeUploadWarning on EventTypeUploadWarning { message position }  fragment EventType on EventType { id title slug availableTicketsCount soldTicketsCount evleZaCount startDate endDate isSellingBlocked isOngoing notices { __typename ...Notice } uri { trackingUrl } originalTicketPrice { __typename ...Money } lowestPrice { __typename ...Money } lowestSellingPrice { __typename ...Money } suggestedPrice { __typename ...Money } maximumAllowedPrice { __typename ...Money } isExpired organizerProduct { __typename ...OrganizerProduct } bundledTickets { __typename ...BundledTickets } seatingOptions { __typename ...SeatingOptions } uploadWarning { __typename ...EventTypeUploadWarning } eltaRio { isEnabled } }  fragment ThemingTag on Tag { name theme }  fragment GenreTag on Tag { id name slug displayName subtitle type theme isHighlighted isFollowedByViewer assets { url { url path } } }  fragment SealedEventInformation on SealedEventInformation { ticketProvider { tag } findYourTicketsUrl }  fragment EventVideo on EventVideo { videoUrl thumbnailUrl }  fragment EventUploadWarning on EventUploadWarning { message position }  fragment OrganizerResale on OrganizerResale { name description avatarUrl imageUrl termsAndConditionsUrl }  fragment Event on Event { __typename id name description country { __typename ...Country } location { __typename ...Location } imageUrl ...EventDateInfo category availableTicketsCount availableEntranceTicketsCount teltaRia { __typename ...TeltaRia } lowestPrice { __typename ...Money } maximumPercentage status warning { __typename ...EventWarning } category soldTicketsCount evleZaCount isPopular uri { __typename ...Uri } createListingUri { __typename ...Uri } isSellingBlocked isBuyingBlocked types(first: 99) { pageInfo { __typename ...PageInfo } edges { node { __typename ...EventType } } } tags(first: 99) { edges { node { __typename ...ThemingTag ...GenreTag } } } organizerBrands { __typename ...OrganizerBrand } sealedTicketingInformation { __typename ...SealedEventInformation } eventVideo { __typename ...EventVideo } uploadWarning { __typename ...EventUploadWarning } facebookEventWalls { facebookUrl } cancellationReason externalPrimaryTicketShops { state shopUrl { url } } isVerified hasOngoingEventType rsvpStatus organizerResale { __typename ...OrganizerResale } favorites { summary { avatars message } } availableTicketIssuanceMethods eltaRio { isEnabled } autoBuyEnabled viewerHasAutoBuyEnabled }"
        /**
         * Returned unchanged by `id()`, so it must be replaced together with `OPERATION_DOCUMENT`
         * if the document text changes.
         */
        const val OPERATION_ID: String = "67196c091d673acbe9afa0ea8df4f2e37bda66bc3215f283c412f166552f994f"
        /**
         * Matches the operation name declared in the document's `mutation CreateEventFromUrl(...)`
         * header.
         */
        const val OPERATION_NAME: String = "CreateEventFromUrl"
    }
}
