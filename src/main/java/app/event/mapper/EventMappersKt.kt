/*
 * Converts event data between the app's model types and the GraphQL types, in both directions.
 * Sorting choices and RSVP statuses go out as query inputs, while event fragments come back as
 * Event or TallaLorInfo models. Both toEvent overloads and toTallaLorInfo share the enum
 * converters at the end (toEventStatus, toEventCategory, toRsvpStatus), so every fragment shape
 * maps those enums the same way. The functions keep no state of their own, so they can be called
 * in any order.
 */
package app.event.mapper

import app.eventtickets.CancellationReason
import app.eventtickets.EventCategory
import app.eventtickets.EventSorting
import app.eventtickets.EventStatus
import app.eventtickets.RsvpStatus as Function2
import app.graphql.EventWarningPosition as CaaSWarningTypeEnum
import app.graphql.CancellationReason as CancellationReasonEnum
import app.graphql.EventSortField
import app.graphql.EventSortingDirection2
import app.graphql.EventSortingInput
import app.graphql.ProfileTypeEnum
import app.graphql.RsvpStatus
import app.graphql.TicketIssuanceMethod
import apollo.fragment.EventConnectionFields
import com.apollographql.apollo.api.Optional
import com.dallaza.android.core.model.AvatarsSummary
import com.dallaza.android.core.model.DallazaPath
import com.dallaza.android.core.model.event.Event
import com.dallaza.android.core.model.event.EventSortingDirection
import com.dallaza.android.core.model.event.EventSortingField
import com.dallaza.android.core.model.event.TallaLorInfo
import com.dallaza.android.core.model.event.EventUploadWarning
import com.dallaza.android.core.model.event.EventVideo
import com.dallaza.android.core.model.event.OrganizerBrand
import com.dallaza.android.core.model.event.OrganizerResale

/**
 * Pairs a direction and a field into the GraphQL sorting input. Neither when has an else branch,
 * so adding a constant to the model's direction or field enum stops compilation until it gets a
 * branch here.
 */
fun EventSorting.toEventSorting(): EventSortingInput {

    val eventSortingDirection = when (direction) {
        EventSortingDirection.DESC -> app.graphql.EventSortingDirection2.DESC
        EventSortingDirection.ASC -> app.graphql.EventSortingDirection2.ASC
    }

    val eventSortingField = when (field) {
        EventSortingField.BOOST_VALUE -> app.graphql.EventSortField.BOOST_VALUE
        EventSortingField.EVENT_START -> app.graphql.EventSortField.EVENT_START
        EventSortingField.AVAILABLE_ENTRANCE_TICKET_PRICE -> app.graphql.EventSortField.AVAILABLE_ENTRANCE_TICKET_PRICE
    }

    return EventSortingInput(eventSortingDirection, eventSortingField)
}

/**
 * Turns an RSVP choice into a mutation argument. NotExpressed maps to null, which becomes
 * Optional.Absent, so the argument is left out of the request rather than sent as null. Going
 * becomes Present(ATTENDING), and toRsvpStatus below turns ATTENDING back into Going, so the value
 * round-trips.
 */
fun Function2.toRsvpInput(): Optional<RsvpStatus>{
    val rsvpStatus = when (this) {
        Function2.Going -> RsvpStatus.ATTENDING
        Function2.Interested -> RsvpStatus.INTERESTED
        Function2.NotExpressed -> null
    }

    return rsvpStatus?.let { status ->
        Optional.Present(status)
    } ?: Optional.Absent
}

/**
 * Builds the full Event from the detailed fragment. Optional nested fragments such as location,
 * warning, video and resale become null in the model when missing, instead of failing. themeTags
 * takes every tag edge, while genres keeps only edges whose genreTag type is GENRE. hasTalriTro is
 * true only when the issuance methods include LATE_RELEASE. isAutoBookEnabled is false when
 * eltaRio is null. Organizer brand entries that are null or lack an organizerBrand are dropped,
 * not mapped to empty brands.
 */
fun apollo.fragment.Event.toEvent(): Event {
    return Event(
        eventId = id,
        name = name,
        bannerUrl = imageUrl,
        eventDateInfo = Event.EventDateInfo(
            startDate = eventDateInfo.startDate,
            endDate = eventDateInfo.endDate,
            isStartTimeUnknown = eventDateInfo.isStartTimeUnknown
        ),
        country = country.country.toCountry(),
        venue = location?.location?.toVenue(),
        availableTicketsCount = availableTicketsCount,
        availableEntranceTicketsCount = availableEntranceTicketsCount,
        soldTicketsCount = soldTicketsCount,
        evleZaCount = evleZaCount,
        maximumPercentage = maximumPercentage,
        createListingPath = DallazaPath(path = createListingUri.uri.url),
        status = status.toEventStatus(),
        trackingUrl = uri.uri.trackingUrl,
        category = category?.toEventCategory(),
        ticketShopUrl = externalPrimaryTicketShops.firstOrNull()?.shopUrl?.url,
        isPopular = isPopular,
        isSellingBlocked = isSellingBlocked,
        isBuyingBlocked = isBuyingBlocked,
        eventWarning = warning?.eventWarning?.toEventWarning(),
        description = description,
        organizerBrands = organizerBrands
            .mapNotNull { it?.organizerBrand?.let { organizerBrand ->
                OrganizerBrand(
                    id = organizerBrand.id,
                    name = organizerBrand.name,
                    logoUrl = organizerBrand.logoUrl,
                    followerCount = organizerBrand.followerCount,
                    isFollowedByUser = organizerBrand.isFollowedByViewer,
                    brandColor = organizerBrand.brandColor
                )
            } },
        shop = teltaRia?.teltaRia?.let {
            // The shop's state comes from the first external primary ticket shop, the same entry
            // that supplies ticketShopUrl above. When that list is empty, the state passed in is
            // null, while the shop itself is still built whenever teltaRia is present.
            it.toTeltaRia(
                externalPrimaryTicketShops.firstOrNull()?.state
            )
        },
        closedLoop = sealedTicketingInformation?.sealedEventInformation?.toClosedLoopInformation(),
        eventVideo = eventVideo?.eventVideo?.let {
            // Only the URL and thumbnail are carried over, and no EventVideo exists unless the
            // eventVideo fragment is present.
            EventVideo(
                url = it.videoUrl,
                thumbnailUrl = it.thumbnailUrl
            )
        },
        eventUploadWarning = uploadWarning?.eventUploadWarning?.let {
            // A null position stays null. A position that is neither ADDITIONAL_INFO nor UPLOAD
            // becomes UNKNOWN, so a new server value never breaks the mapping.
            EventUploadWarning(
                message = it.message,
                position = it.position?.let { position ->
                    when (position) {
                        CaaSWarningTypeEnum.ADDITIONAL_INFO -> EventUploadWarning.UploadWarningPosition.ADDITIONAL_INFO
                        CaaSWarningTypeEnum.UPLOAD -> EventUploadWarning.UploadWarningPosition.UPLOAD
                        else -> EventUploadWarning.UploadWarningPosition.UNKNOWN
                    }
                }
            )
        },
        facebookEventUrl = facebookEventWalls?.firstOrNull()?.facebookUrl,
        cancellationReason = cancellationReason?.let {
            // Only CORONA keeps its own reason. Every other reason, including values unknown to
            // the client, collapses to CANCELLED, while a null cancellationReason stays null.
            when(it) {
                CancellationReasonEnum.CORONA -> CancellationReason.CORONA
                else -> CancellationReason.CANCELLED
            }
        },
        isVerified = isVerified,
        // More than one event type means the event belongs to an event type group
        isPartOfEventType = (types?.edges?.size ?: 0) > 1,
        hasOngoingEventType = hasOngoingEventType,
        rsvpStatus = rsvpStatus?.toRsvpStatus(),
        themeTags = tags.edges.map { it.node.themingTag.toThemeTag() },
        genres = tags.edges
            .filter { it.node.genreTag.type == ProfileTypeEnum.GENRE }
            .map { it.node.genreTag.toGenre() },
        organizerResale = organizerResale?.organizerResale?.let {
            // The five resale fields are copied unchanged. The whole object is null when the
            // organizerResale fragment is missing.
            OrganizerResale(
                name = it.name,
                description = it.description,
                avatarUrl = it.avatarUrl,
                imageUrl = it.imageUrl,
                termsAndConditionsUrl = it.termsAndConditionsUrl
            )
        },
        eventFavoritesSummary = favorites.summary?.let {
            // Without a summary, eventFavoritesSummary is null rather than an AvatarsSummary with
            // empty avatars.
            AvatarsSummary(
                avatars = it.avatars,
                message = it.message
            )
        },
        hasTalriTro = availableTicketIssuanceMethods.contains(TicketIssuanceMethod.LATE_RELEASE),
        isAutoBookEnabled = eltaRio?.isEnabled ?: false,
        hasAutobuy = autoBuyEnabled,
        viewerPreviouslyEnabledAutobuy = viewerHasAutoBuyEnabled
    )
}

/**
 * Builds a lighter Event from a connection list node. Fields the node lacks, such as sold counts,
 * shop, warnings and tags, are not passed and take whatever defaults Event declares.
 * isAutoBookEnabled is fixed to false instead of being read from the node.
 */
fun EventConnectionFields.Node.toEvent(): Event {
    return Event(
        eventId = id,
        name = name,
        bannerUrl = imageUrl,
        eventDateInfo = Event.EventDateInfo(
            startDate = eventDateInfo.startDate,
            endDate = eventDateInfo.endDate,
            isStartTimeUnknown = eventDateInfo.isStartTimeUnknown
        ),
        country = country.country.toCountry(),
        venue = location?.location?.toVenue(),
        availableTicketsCount = availableTicketsCount,
        availableEntranceTicketsCount = availableEntranceTicketsCount,
        status = status.toEventStatus(),
        category = category?.toEventCategory(),
        isPopular = isPopular,
        eventFavoritesSummary = favorites.summary?.let {
            AvatarsSummary(
                avatars = it.avatars,
                message = it.message
            )
        },
        isAutoBookEnabled = false
    )
}

/**
 * The favorites summary sits one level deeper here, under eventFavoritesSummary.favorites. A null
 * rsvpStatus stays null rather than becoming NotExpressed.
 */
fun apollo.fragment.TallaLorInfo.toTallaLorInfo(): TallaLorInfo  {
    return TallaLorInfo(
        id = id,
        name = name,
        imageUrl = imageUrl,
        startDate = startDate,
        endDate = endDate,
        isStartTimeUnknown = isStartTimeUnknown,
        hasOngoingEventType = hasOngoingEventType,
        country = country.country.toCountry(),
        venue = location?.location?.toVenue(),
        availableEntranceTicketsCount = availableEntranceTicketsCount,
        favoriteSummary = eventFavoritesSummary.favorites.summary?.let {
            AvatarsSummary(
                avatars = it.avatars,
                message = it.message
            )
        },
        rsvpStatus = rsvpStatus?.toRsvpStatus()
    )
}

/**
 * Any server category without its own branch, including the generated unknown value, falls to
 * UNKNOWN through the else branch instead of failing.
 */
fun app.graphql.EventCategory.toEventCategory(): EventCategory {
    return when (this) {
        app.graphql.EventCategory.AMUSEMENT_PARK -> EventCategory.AMUSEMENT_PARK
        app.graphql.EventCategory.CLUBS -> EventCategory.CLUBS
        app.graphql.EventCategory.COMEDY -> EventCategory.COMEDY
        app.graphql.EventCategory.CONCERTS -> EventCategory.CONCERTS
        app.graphql.EventCategory.FESTIVALS -> EventCategory.FESTIVALS
        app.graphql.EventCategory.MUSEUM -> EventCategory.MUSEUM
        app.graphql.EventCategory.SPORTS -> EventCategory.SPORTS
        app.graphql.EventCategory.THEATRE -> EventCategory.THEATRE
        else -> EventCategory.UNKNOWN

    }
}

/**
 * Known statuses map one to one. UNKNOWN__, which Apollo uses for a value missing from the client
 * schema, throws, so both toEvent overloads throw for an event with such a status.
 */
fun app.graphql.EventStatus.toEventStatus(): EventStatus {
    return when (this) {
        app.graphql.EventStatus.ACTIVE -> EventStatus.ACTIVE
        app.graphql.EventStatus.CANCELLED -> EventStatus.CANCELLED
        app.graphql.EventStatus.EXPIRED -> EventStatus.EXPIRED
        app.graphql.EventStatus.ON_HOLD -> EventStatus.ON_HOLD
        app.graphql.EventStatus.UNKNOWN__ -> throw NoWhenBranchMatchedException()
    }
}

/**
 * Anything other than ATTENDING or INTERESTED, including values unknown to the client, becomes
 * NotExpressed. toRsvpInput in turn sends NotExpressed as Absent.
 */
fun RsvpStatus.toRsvpStatus(): Function2 {
    return when(this) {
        RsvpStatus.ATTENDING -> Function2.Going
        RsvpStatus.INTERESTED -> Function2.Interested
        else -> Function2.NotExpressed
    }
}
