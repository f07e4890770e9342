/*
 * Renders a profile's attended events as a titled carousel of at most ten large tiles, with a
 * header action that opens a full list of every loaded event. Control runs top to bottom: a
 * privacy check, an empty check, truncation, then the column with title and pager, and finally the
 * optional full list. A remembered boolean links the two views: the header action sets it to true
 * and the full list's close callback sets it back to false. Per-tile tap and interest lambdas are
 * remembered, keyed on the outer callback and the event, so a tile keeps the same lambda across
 * recompositions until one of those changes.
 */
package app.compose.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import attending.EventModelCore
import ui.button.ButtonProps
import com.dallaza.android.core.model.id.ID
import app.profile3.ProfileHeaderTitle
import section.titledSection
import social.SocialProfile2
import app.event.ui2.CardSize
import app.event.ui2.CarouselPager
import app.event.ui2.EventDates
import tiles.EventTile
import app.event.ui2.TallaLorSummarySlot
import app.event.ui2.InterestedAction
import app.event.ui2.TileGridSize

object FavoriteEventsSection {

    /**
     * Takes the profile to show, a tap callback that receives the event id, and an interest
     * callback that receives the id, the event name and the new interested value.
     */
    @JvmStatic
    @Composable
    fun render(
        profile: SocialProfile2,
        onEventTapped: (ID) -> Unit,
        onEventInterestedChanged: (ID, String, Boolean) -> Unit,
    ) {

        // 2. If we are not allowed to see the events, show the private attending
        // message or nothing (for followed by viewer)
        if (!profile.privacyEvents.isVisible) {
            // If the events are hidden and the viewer does not follow the profile, a header title
            // with the profile's first name is shown; a follower sees nothing at all.
            if (!profile.isFollowedByViewer) {
                ProfileHeaderTitle(
                    stringResource(2132018047),
                    profile.firstName,
                )
            }
            // Returns before any state is remembered or any layout is emitted.
            return
        }

        // 3. Get the data and return nothing if there is no data
        val events = profile.attendingEvents
        // An empty list shows no title either, so the whole section disappears.
        if (events.isEmpty()) return

        // 4. Determine the max amount of events to show
        val maxAmountOfEvents = 10
        // With 25 events only the first 10 become tiles; with 3 events all 3 are shown. The header
        // action is decided separately from attendingEventsTotalCount, so it appears whenever that
        // count exceeds 10, even if the loaded list is shorter.
        val shownEvents = events.take(maxAmountOfEvents)

        // 5. Create a state for showing more events
        val (shouldShowMore, setShowMore) = remember { mutableStateOf(false) }

        // 6. Build the UI
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 0.dp, vertical = 0.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start,
        ) {

            // 7. Display the title and (optionally) the show all button
            titledSection(
                title = stringResource(2132018047),
                action = if (profile.attendingEventsTotalCount > maxAmountOfEvents) ButtonProps(
                    text = stringResource(2132019210),
                    onClick = { setShowMore(true) },
                ) else null,
            )

            // 8. Display the carousel pager
            CarouselPager(
                count = shownEvents.size,
                size = TileGridSize.Default,
                content = { index ->

                    // 9. Get the event
                    val event = shownEvents[index]

                    // 10. Determine the event location
                    val venueName = event.venue?.name
                    val cityName = event.venue?.city?.name
                    val eventLocation = listOfNotNull(venueName, cityName).joinToString(", ")

                    // 11. Create the event dates
                    val eventDates = if (event.hasOngoingEventType) {
                        // Ongoing events show no dates on their tile.
                        EventDates.NoDates
                    } else {
                        // Other events show a start-to-end range, with a flag telling the tile
                        // whether the start time is unknown.
                        EventDates.DateRange2(event.startDate, event.endDate, event.isStartTimeUnknown)
                    }

                    // 13. Build the interested changed callback
                    val onInterestedChanged = remember(onEventInterestedChanged, event) {
                        { isInterested: Boolean -> onEventInterestedChanged(event.id, event.name, isInterested) }
                    }

                    // 14. Build the on click callback
                    val onEventClicked = remember(onEventTapped, event) { { -> onEventTapped(event.id) } }

                    // 15. Create the event tile summary
                    val tileSummary = event.favoriteSummary?.let { summary ->
                        TallaLorSummarySlot(
                            summaryImageUrls = summary.avatars,
                            summaryText = summary.message,
                        )
                    }

                    // 16. Display the event tile
                    EventTile(
                        size = CardSize.Big,
                        title = event.name,
                        location = eventLocation,
                        dates = eventDates,
                        availableEntranceTicketsCount = event.availableEntranceTicketsCount,
                        imageUrl = event.imageUrl,
                        interested = InterestedAction.AddEventToInterested(
                            eventId = event.id,
                            onInterestChanged = onInterestedChanged,
                        ),
                        summary = tileSummary,
                        onClick = onEventClicked,
                    )
                },
            )
        }

        // 17. Optionally, show all events
        if (shouldShowMore) {
            // The full list receives every loaded event rather than only the ten tiles, plus the
            // same callbacks. Closing it clears the flag, so the list leaves composition on the
            // next pass.
            EventModelCore.render(
                title = stringResource(2132018047),
                events = events,
                onClose = { setShowMore(false) },
                onEventTapped = onEventTapped,
                onEventInterestedChanged = onEventInterestedChanged,
            )
        }
    }
}
