package com.dallaza.android.core.model.event

import app.eventtickets.CancellationReason
import app.eventtickets.EventCategory
import app.eventtickets.EventStatus
import app.eventtickets.RsvpStatus
import app.listing2.GenreTag
import android.os.Parcelable
import app.money.util.Locatable
import app.theming.ThemeTag
import com.dallaza.android.core.model.AvatarsSummary
import com.dallaza.android.core.model.Country
import com.dallaza.android.core.model.DallazaPath
import com.dallaza.android.core.model.EventWarning
import com.dallaza.android.core.model.id.ID
import java.time.OffsetDateTime
import kotlinx.parcelize.Parcelize

/**
 * The app's event, as app.event.mapper.EventMappersKt builds it from the event fragment. A connection
 * node (EventConnectionFields) carries fewer fields: what it does not pass keeps the defaults here.
 * Screens hand it on in bundles and other parcelable models, so it is Parcelable; like Venue and
 * EventType it is Locatable, the id and title its readers name.
 */
@Parcelize
data class Event(
    val eventId: ID,
    val name: String,
    val bannerUrl: String?,
    val eventDateInfo: EventDateInfo,
    val country: Country,
    val venue: Venue?,
    val availableTicketsCount: Int,
    val availableEntranceTicketsCount: Int,
    val soldTicketsCount: Int = 0,
    val evleZaCount: Int = 0,
    val maximumPercentage: Int? = null,
    val createListingPath: DallazaPath? = null,
    val status: EventStatus,
    val trackingUrl: String? = null,
    val category: EventCategory?,
    val ticketShopUrl: String? = null,
    val isPopular: Boolean?,
    val isSellingBlocked: Boolean = false,
    val isBuyingBlocked: Boolean? = null,
    val eventWarning: EventWarning? = null,
    val description: String? = null,
    val organizerBrands: List<OrganizerBrand> = emptyList(),
    val shop: TeltaRia? = null,
    val closedLoop: ClosedLoopInformation? = null,
    val eventVideo: EventVideo? = null,
    val eventUploadWarning: EventUploadWarning? = null,
    val facebookEventUrl: String? = null,
    val cancellationReason: CancellationReason? = null,
    val isVerified: Boolean = false,
    val isPartOfEventType: Boolean = false,
    val hasOngoingEventType: Boolean = false,
    val rsvpStatus: RsvpStatus? = null,
    val themeTags: List<ThemeTag> = emptyList(),
    val genres: List<GenreTag> = emptyList(),
    val organizerResale: OrganizerResale? = null,
    val eventFavoritesSummary: AvatarsSummary?,
    val hasTalriTro: Boolean = false,
    val isAutoBookEnabled: Boolean,
    val hasAutobuy: Boolean = false,
    val viewerPreviouslyEnabledAutobuy: Boolean = false,
) : Parcelable, Locatable {
    override val id: ID get() = eventId
    override val title: String get() = name
    override val typeName: String get() = "Event"

    /** When the event takes place; with isStartTimeUnknown only the start day is known. */
    @Parcelize
    data class EventDateInfo(
        val startDate: OffsetDateTime,
        val endDate: OffsetDateTime?,
        val isStartTimeUnknown: Boolean,
    ) : Parcelable
}
