/*
 * Builds a Compose event screen as a Box holding a scrolling LazyColumn and a top bar drawn over
 * it. The list emits the header, optional banners, extras, the EvleZaCard, auto-buy content,
 * optional tiles, the caller's own items and the social block, always in that order. The list's
 * scroll state is shared with the top bar through a derived Boolean that decides whether the title
 * shows. The options-menu parameters are built once per event and passed to both the header and
 * the top bar, and taps are forwarded to members of the supplied EventContentCallbacks.
 */
package app.event.alerts

import android.webkit.URLUtil
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.autobuy3.AutoBuyEntryPoint
import app.eventextras.EventExtras
import app.eventinfo.OptionsMenu
import app.eventinfo.eventStatusActionLabel
import app.eventinfo.eventStatusDescription
import app.eventinfo.eventStatusTitle
import app.eventrouter.EventContentCallbacks
import app.eventsort.EventSortState
import app.eventtickets.EventStatus
import app.eventtiles.EventTiles
import app.follow.SocialExportedUi
import app.ui.banner.Banner
import app.ui.banner.BannerAction
import app.ui.banner.BannerStyle
import com.dallaza.android.core.model.event.Event
import com.dallaza.android.core.model.event.TallaLorInfo

/**
 * scrollState defaults to a remembered state, so a caller that needs to observe or restore the
 * scroll position must pass its own.
 */
@Composable
fun EvleZaSection(
    event: Event,
    evleZa: EltaRioState,
    socialExportedUi: SocialExportedUi,
    autoBuyExportedUi: AutoBuyEntryPoint,
    callbacks: EventContentCallbacks,
    showFacebookIcon: Boolean,
    showTrackingIcon: Boolean = false,
    sortState: EventSortState?,
    scrollState: LazyListState = rememberLazyListState(),
    eventSections: List<TallaLorInfo>?,
    showSections: Boolean,
    onSectionClick: (
            (TallaLorInfo) -> Unit
    )?,
    content: LazyListScope.() -> Unit,
) {

    // Read here, in composable scope, because a composition local cannot be read inside the
    // derivedStateOf lambda; the lambda captures it instead.
    val context = LocalContext.current
    // The top bar shows the title once the list has been scrolled.
    val showTopBarTitle by
        remember {
            // derivedStateOf is re-evaluated on every scroll change but only notifies readers when
            // the Boolean flips, so ordinary scrolling does not recompose the top bar on each
            // frame.
            derivedStateOf {
                // True once the first item has scrolled fully away, or once it is offset by more
                // than the density value in pixels, about one dp. For example, at density 2.75 an
                // offset of 3 px shows the title and 2 px does not.
                scrollState.firstVisibleItemIndex > 0 ||
                    scrollState.firstVisibleItemScrollOffset > context.resources.displayMetrics.density
            }
        }

    // Keyed on event, so a different Event rebuilds the parameters. A URL that fails
    // URLUtil.isValidUrl becomes null rather than being passed on.
    val optionsMenuParamaters =
        remember(event) {
            OptionsMenu.Parameters(
                trackingUrl = event.trackingUrl?.takeIf { URLUtil.isValidUrl(it) },
                facebookPageUrl = event.facebookPageUrl?.takeIf { URLUtil.isValidUrl(it) },
                showReport = true,
            )
        }

    // The top bar is declared after the LazyColumn so it is drawn above the list, with both
    // anchored at the top start corner.
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        LazyColumn(modifier = Modifier.fillMaxSize(), state = scrollState) {
            item {
                val rsvpStatus = event.rsvpStatus
                // Remembering the bound reference keyed on callbacks keeps the same function
                // object across recompositions for as long as callbacks is unchanged.
                val onRsvpClick = remember(callbacks) { callbacks::onRsvpClick }
                val headerActions = EventHeaderActions(onRsvpClick, callbacks.eventActions, callbacks.onReport)
                // The banner is Info styled for an expired event and Warning styled for any other
                // status. Its click lambda is remembered per event and callbacks pair.
                val statusBanner =
                    EventStatusBanner(
                        eventStatusTitle(event),
                        eventStatusDescription(event),
                        eventStatusActionLabel(event),
                        if (event.status == EventStatus.EXPIRED) BannerStyle.Info else BannerStyle.Warning,
                        remember(event, callbacks) { { callbacks.onStatusBannerClick(event) } },
                    )
                EventHeader(
                    event,
                    rsvpStatus,
                    optionsMenuParamaters,
                    headerActions,
                    statusBanner,
                    callbacks.onOpenListing,
                    callbacks.onOpenEventType,
                    callbacks.onOpenEvleZa,
                    callbacks.onBack,
                )
            }

            // This extra information banner appears only for expired events, and its button calls
            // onInfoBannerActionClick.
            if (event.status == EventStatus.EXPIRED) {
                item {
                    Banner(
                        Modifier.fillMaxSize().padding(16.dp),
                        stringResource(2132017898),
                        stringResource(2132017897),
                        BannerStyle.Info,
                        BannerAction.Button(stringResource(2132017397), callbacks.onInfoBannerActionClick),
                    )
                }
            }

            // Whether this warning banner shows depends only on sortState being non-null; nothing
            // inside sortState is read here.
            if (sortState != null) {
                item {
                    Banner(
                        Modifier.padding(16.dp),
                        stringResource(2132017853),
                        stringResource(2132017852),
                        BannerStyle.Warning,
                        BannerAction.Button(
                            stringResource(2132017834),
                            remember(callbacks) { { callbacks.onWarningBannerActionClick() } },
                        ),
                    )
                }
            }

            item {
                EventExtras(event.id, null)
            }

            // Ticket counts that are null fall back to 0, and the subscription and loading flags
            // come from the evleZa state. The test tag lets UI tests find the card.
            item {
                EvleZaCard(
                    modifier = Modifier.testTag("TICKET_ALERTS"),
                    event = event,
                    counts =
                        TicketCounts(
                            event.availableTicketsCount ?: 0,
                            event.soldTicketsCount ?: 0,
                            event.wantedTicketsCount ?: 0,
                        ),
                    source = EltaRioSource.EVENT,
                    isSubscribed = evleZa.isSubscribed,
                    isLoading = evleZa.isLoading,
                    autoBuyExportedUi = autoBuyExportedUi,
                    showFacebookIcon = showFacebookIcon,
                    callbacks = callbacks.eltaRioCallbacks,
                    listener = callbacks.eltaRioListener,
                    navigation = callbacks.eltaRioNavigation,
                    showTrackingIcon = showTrackingIcon,
                )
            }

            item {
                autoBuyExportedUi.Content(
                    event.id,
                    null,
                    Modifier.fillMaxWidth().padding(top = 8.dp).padding(horizontal = 16.dp),
                )
            }

            // The tiles need both the section list and a click handler; if either one is null, the
            // whole item is skipped.
            if (eventSections != null && onSectionClick != null) {
                item {
                    EventTiles(eventSections, onSectionClick, showSections)
                }
            }

            // The caller's items are added directly into this LazyListScope, so they always sit
            // between the tiles and the social block.
            content()

            item {
                socialExportedUi.Content(
                    Modifier.fillMaxWidth(),
                    SocialExportedUi.Target.Event(event.id),
                    callbacks.socialCallbacks,
                )
            }
        }

        // isUpcoming is true for every status other than EXPIRED, and orderId is always null on
        // this screen.
        EventTopBar(
            isTitleVisible = showTopBarTitle,
            title = event.title,
            orderId = null,
            isUpcoming = event.status != EventStatus.EXPIRED,
            optionsParams = optionsMenuParamaters,
            onListTicket = callbacks.onOpenListing,
            onGoToEventType = callbacks.onOpenEventType,
            onReportClick = callbacks.onReport,
            onBackClick = callbacks.onBack,
            onShowEvleZaClick = callbacks.onOpenEvleZa,
        )
    }
}
