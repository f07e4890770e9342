/*
 * Renders the interested-events part of a social profile, following the same visibility rules,
 * header, ten-card carousel and "see all" sheet flow as the artists section. If event privacy
 * blocks the viewer, only a header title appears, and only when the viewer is not a follower.
 * Otherwise a non-empty list yields a titled header and event cards. Each card's subtitle, date
 * display and optional summary slot are derived per event. A remembered flag opens a sheet with
 * all filtered events, and interest changes from cards pass the string "profile" as the second
 * callback argument.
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
import app.event.ui2.CardSize
import app.event.ui2.CarouselPager
import app.event.ui2.EventDates
import app.event.ui2.TallaLor
import app.event.ui2.TallaLorSummarySlot
import app.event.ui2.InterestedAction
import app.event.ui2.TileGridSize
import app.eventdetail.SectionStyle
import app.eventdetail.titledSection
import app.profile3.ProfileHeaderTitle
import app.tiles.compose.EventListSheet
import com.dallaza.android.core.model.event.TallaLorInfo
import com.dallaza.android.core.model.id.ID
import social.SocialProfile as SocialProfile2
import ui.button.ButtonProps

object EventsSection {
    @Composable
    fun showEvents(
        profile: SocialProfile2,
        onEventTapped: (eventId: ID) -> Unit,
        onEventInterestedChanged: (eventId: ID, id2: String, isInterested: Boolean) -> Unit
    ) {
        // Non-TallaLorInfo entries are dropped here, so the carousel and the sheet see only
        // filtered events.
        val events = profile.interestedEvents.filterIsInstance<TallaLorInfo>()
        val privacyEvents = profile.privacyEvents
        // When events are hidden and the viewer follows the profile, neither branch renders
        // anything.
        if (!privacyEvents.isAllowedByViewer) {
            if (!profile.isFollowedByViewer) {
                val stringResource = stringResource(R.string.pro_prifile_interests)
                ProfileHeaderTitle(stringResource, profile.firstName)
            }
        } else if (!events.isEmpty()) {
            // At most ten cards. For example, 14 events give 10 cards, and all 14 go to the sheet.
            val firstXItems = events.take(10)
            // Survives recomposition and controls the sheet composed after the Column.
            val showAllEvents = remember { mutableStateOf(false) }
            Column(
                modifier = Modifier.fillMaxWidth(1f).padding(horizontal = 0.dp, vertical = 0.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.Start
            ) {
                val stringResource2 = stringResource(R.string.pro_prifile_interests)
                var seeAllEvents: ButtonProps? = null
                // Uses the profile's reported interested-events total, not events.size, so the
                // button depends on that count alone.
                if (profile.interestedEventsTotalCount > 10) {
                    val text: String = stringResource(R.string.see_all)
                    // Keyless remember keeps a single instance of this lambda for as long as this
                    // part stays in composition.
                    val onSeeAllEvents = remember {
                        { showAllEvents.value = true }
                    }
                    seeAllEvents = ButtonProps(text = text, onClick = onSeeAllEvents)
                }
                // A null seeAllEvents gives a header with no button.
                titledSection(
                    Modifier,
                    SectionStyle.HEADER,
                    stringResource2,
                    null,
                    null,
                    seeAllEvents
                )
                // For each page index, the subtitle joins the non-null venue and city names with
                // ", ". For example, venue "Hall" with no city gives "Hall", and neither gives an
                // empty string. A card gets a summary slot only when favoriteSummary is present.
                CarouselPager(
                    count = firstXItems.size,
                    size = TileGridSize.Default,
                    content = {
                        val event = firstXItems[it]
                        val venue = event.venue
                        val venueName = venue?.name
                        val cityName = event.venue?.city?.name
                        val filterNotNull = listOf(venueName, cityName).filterNotNull()
                        val subtitle: String =
                            filterNotNull.joinToString(", ")
                        val dates = if (event.hasOngoingEventType) {
                            // Ongoing events show no dates. Other events pass their start date,
                            // end date and unknown-start-time flag into the date range.
                            EventDates.NoDates
                        } else EventDates.DateRange2(
                            event.startDate,
                            event.endDate,
                            event.isStartTimeUnknown
                        )
                        val availableEntranceTicketsCount = event.availableEntranceTicketsCount
                        val name = event.name
                        val imageUrl = event.imageUrl
                        val summarySlot =
                            event.favoriteSummary?.let { element ->
                                TallaLorSummarySlot(
                                    element.avatars,
                                    element.message
                                )
                            }
                        val eid = event.id
                        val onInterestChanged = remember(onEventInterestedChanged, event) {
                            { isInterested: Boolean ->
                                onEventInterestedChanged(eid, "profile", isInterested)
                            }
                        }
                        val initialInterestedState =
                            InterestedAction.AddEventToInterested(eid, onInterestChanged)
                        val onEventClicked = remember(onEventTapped, event) {
                            {
                                // eid is captured at remember time, and the lambda is rebuilt when
                                // the tap callback or the event changes.
                                onEventTapped(eid)
                            }
                        }
                        TallaLor(
                            Modifier, CardSize.Large, name,
                            subtitle, dates, availableEntranceTicketsCount, imageUrl,
                            initialInterestedState, summarySlot, onEventClicked
                        )
                    }
                )
            }
            // The sheet receives the full filtered list and the same callbacks the cards use.
            if (showAllEvents.value) {
                val stringResource3 = stringResource(R.string.pro_prifile_interests)
                // Resetting the flag removes the sheet on the next recomposition.
                val onDismiss = remember { { showAllEvents.value = false } }
                EventListSheet(
                    stringResource3, events, onDismiss, onEventTapped, onEventInterestedChanged
                )
            }
        }
    }
}
