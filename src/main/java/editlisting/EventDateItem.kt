/*
 * Lazy-list item that renders the listing's event as an EventCard. Dates, the start-time-unknown
 * flag and the venue name come from the listing. No listing type, venue object, buy callback,
 * wishlist callback or unknown-time text is passed.
 */
package editlisting

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import app.event.card.EventCard
import app.event.card.EventDates
import app.event.card.EventLocation
import ui.Listing

class EventDateItem(
        val listing: Listing
) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, flags: Int) {
        // The body is skipped only when the flags masked with 0x11 equal exactly 0x10 and
        // composer.i() returns true; then composer.E() is called instead. For example, flags 0x11
        // or 0x00 always run the body, and 0x10 depends on composer.i().
        if ((flags and 0x11) != 0x10 || !composer.i()) {
            // The title joins the non-null name and city with " - ". With "Gala" and "Rome" it
            // reads "Gala - Rome"; with a null city it is just "Gala"; with both null it is empty.
            EventCard(
                listingType = null,
                eventTitle = listOfNotNull(listing.eventName, listing.cityName).joinToString(" - "),
                venue = null,
                dates = EventDates.Dates(
                    listing.eventDateInfo.startDate,
                    listing.eventDateInfo.endDate,
                    listing.eventDateInfo.isStartTimeUnknown
                ),
                location = EventLocation.Location2(listing.venueName, null),
                onBuyButtonClicked = null,
                onWishlistButtonClicked = null,
                timeAnnouncementIfUnknown = null,
                composer = composer,
                changed = 12587008,
                changedInput = 101
            )
        } else {
            composer.E()
        }
    }
}
