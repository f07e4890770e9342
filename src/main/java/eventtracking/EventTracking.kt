/*
 * Builds an event-viewed analytics record from an Event and passes it to the tracker. Missing
 * counts become 0 and an unknown country name becomes an empty string, so those fields always hold
 * a value; category, city and structure may stay null.
 */
package eventtracking

import app.support.CountryNames
import app.tracking.EventTracker
import app.tracking.TrackingEvent
import com.dallaza.android.core.model.event.Event
import java.time.format.DateTimeFormatter

/**
 * The event id goes through extractUUID twice, once for eventId and once for the single item, so
 * both carry the same value. hasMarketplace is true exactly when ticketShopUrl is non-null.
 */
fun EventTracker.trackEvent(event: Event, isMonthly: Boolean) =
    track(
        TrackingEvent.EventViewedEvent(
            viewerHasAutoBuyEnabled = event.viewerHasAutoBuyEnabled,
            availableEntranceTicketsCount = event.availableEntranceTicketsCount ?: 0,
            category = event.category?.name,
            city = event.venue?.city?.name,
            country = CountryNames.countryCodeForName(event.country.name) ?: "",
            eventHasAutoBuyEnabled = event.eventHasAutoBuyEnabled,
            eventId = event.id.extractUUID(),
            isSellingBlocked = event.isSellingBlocked,
            name = event.title,
            startDate = event.dateInfo.startDate
                .format(DateTimeFormatter.ISO_OFFSET_DATE_TIME),
            status = event.status.name,
            wantedTicketsCount = event.wantedTicketsCount ?: 0,
            soldTicketsCount = event.soldTicketsCount ?: 0,
            hasMarketplace = event.ticketShopUrl != null,
            items = listOf(
                TrackingEvent.EventViewedEvent.Item(
                    itemId = event.id.extractUUID()
                )
            ),
            structure = if (isMonthly) {
                "MonthlyStructure"
            } else {
                // A non-monthly view sends no structure value at all, not a default label.
                null
            }
        )
    )
