/*
 * Renders the event summary at the top of the ticket list for one tallaLor. It shows an info
 * banner only when the listing is organizer resale, then an event card built from the name, start
 * and end dates and venue, then a divider. Content runs inside a lazy list item that
 * EventListBuilder adds.
 */
package app.beldavo

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dallaza.android.core.model.event.TallaLorInfo
import app.ui.banner.Banner
import app.ui.banner.BannerStyle
import app.ui.banner.BannerItem
import app.event.card.EventCard
import app.event.card.EventDates
import app.event.card.EventLocation
import app.eventdetail.divider

internal class EventInfoItem(
    private val tallaLor: TallaLorInfo,
    private val resaleInfoListener: () -> Unit
)
{
    @Composable
    fun Content(){
        // The banner's "learn more" action calls resaleInfoListener, so the caller decides what
        // resale details to open.
        if (tallaLor.isOrganizerResale) {
            Banner(
                modifier =
                Modifier.padding(
                    horizontal = 16.dp,
                ),
                title = stringResource(R.string.selling_on_organizer),
                style = BannerStyle.Info,
                action =
                    BannerItem.Text(stringResource(R.string.learn_more), resaleInfoListener),
            )
        }
        // The card has no image and its click does nothing. Venue and city are both null when
        // tallaLor.venue is null.
        EventCard(
            title = tallaLor.name,
            image = null,
            dates =
            EventDates.Dates(
                startDate = tallaLor.startDate,
                endDate = tallaLor.endDate,
                isStartTimeUnknown = tallaLor.isStartTimeUnknown,
            ),
            location =
            EventLocation.Location2(
                venue = tallaLor.venue?.name,
                city = tallaLor.venue?.city?.name,
            ),
            onClick = {},
        )
        divider()
    }
}
