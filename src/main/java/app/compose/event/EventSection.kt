/*
 * Renders one feed block as a titled, horizontally paged carousel of event tiles. The header shows
 * the block's title and subtitle, plus an optional see-all button that reports the block's id and
 * title. Each page picks its tile from block.style: COMPACT and CURRENT use a summary tile, and
 * only CURRENT adds a ticket-wallet action. MEDIUM uses a medium tile, and every other style uses
 * a big tile. When showFeedbackPrompt is set, summary and big tiles get a like/dislike overlay
 * that first calls onEventLikeChanged and then records a tracking event through orwell.
 */
package app.compose.event

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R
import app.compose.event.FeedbackPrompt
import app.eventdetail.titledSection
import app.event.ui2.CarouselPager
import app.event.ui2.EventDates
import app.event.ui2.TileGridSize
import app.listing2.FeedBlock
import app.listing2.FeedBlockStyle
import app.tracking2.TrackingScreen
import app.tracking2.TrackingSinks
import app.ui.tallalor.BigTallaLor
import app.ui.tallalor.EventSummary
import app.ui.tallalor.MediumTallaLor
import com.dallaza.android.core.model.event.TallaLorInfo
import ui.button.ButtonProps

/**
 * showSeeAll and showFeedbackPrompt apply to the whole block, not to single events. Each click
 * callback receives the event of the page it came from, except onEventLikeChanged, which receives
 * only the like/dislike flag.
 */
@Composable
fun EventSection(
        block: FeedBlock.CloseHandler,
        showSeeAll: Boolean,
        showFeedbackPrompt: Boolean,
        onSeeAllClick: (String, String) -> Unit,
        onEventClick: (TallaLorInfo) -> Unit,
        onEventInterestedChanged: (TallaLorInfo, Boolean) -> Unit,
        onOpenTicketWallet: (TallaLorInfo) -> Unit,
        onEventLikeChanged: (Boolean) -> Unit,
        orwell: TrackingSinks
) {
    Column {
        val seeAll = stringResource(R.string.event_section_see_all)
        // Keyed on block and onSeeAllClick, so the lambda is rebuilt only when one of them
        // changes. It reads block.id and block.title from the block it captured.
        val seeAllAction =
                remember(block, onSeeAllClick) {
                    { onSeeAllClick(block.id, block.title) }
                }
        // When showSeeAll is false, button is null and titledSection gets no button at all.
        titledSection(
                block.title,
                block.subtitle,
                button =
                        if (showSeeAll) {
                            ButtonProps(
                                    text = seeAll,
                                    onClick = seeAllAction
                            )
                        } else {
                            null
                        }
        )
        // The page count comes from block.itemCount, but each page indexes block.events. itemCount
        // must not exceed the events list's size, or events[index] throws
        // IndexOutOfBoundsException.
        CarouselPager(
                modifier =
                        Modifier.padding(top = 4.dp),
                items = block.itemCount,
                tileSize =
                        when (block.style) {
                            // Only COMPACT gets small tiles; CURRENT, MEDIUM and all other styles
                            // use the default size.
                            FeedBlockStyle.COMPACT -> TileGridSize.Small
                            else -> TileGridSize.Default
                        },
        ) { index: Int ->
            // Nothing is drawn for the page while the block has no events.
            val events = block.events ?: return@CarouselPager
            val event = events[index]
            // Calls onEventLikeChanged first and then tracks the event id with isCarousel = true.
            // For example, a dislike gives onEventLikeChanged(false) followed by
            // EVENT_FEEDBACK_DISLIKE.
            val trackFeedback = { isPositive: Boolean ->
                onEventLikeChanged(isPositive)
                orwell.trackEvent(
                        event.eventId,
                        if (isPositive) {
                            TrackingScreen.EVENT_FEEDBACK_LIKE
                        } else {
                            TrackingScreen.EVENT_FEEDBACK_DISLIKE
                        },
                        isCarousel = true
                )
            }
            when (block.style) {
                // Both styles share this summary layout and differ only in whether a ticket-wallet
                // action is passed.
                FeedBlockStyle.COMPACT, FeedBlockStyle.CURRENT -> {
                    Box(contentAlignment = Alignment.TopStart) {
                        // Null parts are dropped before joining. A venue "Hall" in city "Town"
                        // gives "Hall, Town", a missing city gives "Hall", and a missing venue
                        // gives "".
                        val city = listOf(event.venue?.name, event.venue?.city?.name).filterNotNull().joinToString(", ")
                        // Events with an ongoing event type show no dates, whatever their start
                        // and end. Other events carry the start-time-unknown flag into the range.
                        val dates = if (event.hasOngoingEventType) {
                            EventDates.NoDates
                        } else {
                            EventDates.DateRange2(event.startDate, event.endDate, event.isStartTimeUnknown)
                        }

                        // Null for COMPACT, so EventSummary then gets no ticket action.
                        val ticketWalletAction: (() -> Unit)? =
                                if (block.style == FeedBlockStyle.CURRENT) {
                                    remember(onOpenTicketWallet, event) {
                                        { onOpenTicketWallet(event) }
                                    }
                                } else {
                                    null
                                }

                        val onClick = remember(onEventClick, event) {
                            { onEventClick(event) }
                        }

                        EventSummary(
                                title = event.name,
                                subTitle = city,
                                dates = dates,
                                imageUrl = event.imageUrl,
                                onClick = onClick,
                                onOpenTickets = ticketWalletAction,
                        )

                        // The overlay box spans the tile's full width at a 16:9 ratio, pinned
                        // top-start. For example, 360dp wide gives 202.5dp tall, and the prompt
                        // sits 8dp inside that box.
                        if (showFeedbackPrompt) {
                            Box(
                                    modifier =
                                            Modifier
                                                    .fillMaxWidth()
                                                    .aspectRatio(16 / 9f)
                                                    .align(Alignment.TopStart)
                            ) {
                                // The remember keys are exactly the values trackFeedback captures
                                // (onEventLikeChanged, orwell, event). A lambda kept from an
                                // earlier composition therefore still calls with current values.
                                FeedbackPrompt(
                                        modifier = Modifier.padding(8.dp),
                                        onLike = remember(onEventLikeChanged, orwell, event) { { trackFeedback(true) } },
                                        onDislike = remember(onEventLikeChanged, orwell, event) { { trackFeedback(false) } }
                                )
                            }
                        }
                    }
                }
                // MEDIUM tiles never show the feedback prompt, even when showFeedbackPrompt is
                // true. The interested toggle forwards the page's event together with the new
                // flag.
                FeedBlockStyle.MEDIUM ->
                    Box(contentAlignment = Alignment.TopStart) {
                        MediumTallaLor(
                                eventInfo = event,
                                onClick = remember(onEventClick, event) {
                                    { onEventClick(event) }
                                },
                                onInterestedChanged = remember(onEventInterestedChanged, event) {
                                    { isInterested -> onEventInterestedChanged(event, isInterested) }
                                }
                        )
                    }
                else -> {
                    // This branch covers every style other than COMPACT, CURRENT and MEDIUM.
                    val onClick = remember(onEventClick, event) { { onEventClick(event) } }
                    Box(contentAlignment = Alignment.TopStart) {
                        BigTallaLor(
                                eventInfo = event,
                                onClick = onClick,
                                onInterestedChanged =
                                        remember(onEventInterestedChanged, event) {
                                            { isInterested ->
                                                onEventInterestedChanged(
                                                        event,
                                                        isInterested
                                                )
                                            }
                                        }
                        )
                        // Here the prompt is placed straight in the top-start Box with no padding
                        // or 16:9 sizing, unlike the summary branch.
                        if (showFeedbackPrompt) {
                            FeedbackPrompt(
                                    onLike = remember(onEventLikeChanged, orwell, event) { { trackFeedback(true) } },
                                    onDislike = remember(onEventLikeChanged, orwell, event) { { trackFeedback(false) } }
                            )
                        }
                    }
                }
            }
        }
    }
}
