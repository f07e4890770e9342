/*
 * Builds the tickets section of an event page as a lazy-list builder and passes it to
 * EventPageScaffold along with the page's other inputs. It first decides whether the event counts
 * as buyable. It then either emits a single blocked-purchase card or lists the event's types under
 * entry and non-entry headers, each row getting its dates and availability label from the two
 * helper functions below. Row clicks and confirmations go to the shared EventContentCallbacks. A
 * remembered nullable string drives a blocked-purchase dialog, and dismissing the dialog resets it
 * to null.
 */
package app.event2

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.app.event.alerts.EventPageScaffold
import app.event.alerts.EltaRioState
import app.app.event.alerts.isSellable
import app.app.event.alerts.sectionText
import app.follow.FollowTarget
import app.autobuy3.AutoBuyEntryPoint
import app.eventrouter.EventContentCallbacks
import app.app.tickets.root.TicketsTextDialog
import app.app.ui.style.Card
import app.ui.style.TextStyleKind
import app.ui.leading.Label
import app.app.ui.status.ErrorState
import app.ui.status.ButtonActions
import ui.button.ButtonProps
import app.app.eventdetail.InfoRow
import app.eventdetail.TextRow
import app.app.followtag.rememberCache
import com.dallaza.android.R
import com.dallaza.android.core.model.event.Event
import com.dallaza.android.core.model.event.EventType
import event.listing.CategorizedEventTypes
import sorting.EventSortState

@Composable
fun EventTicketsSection(
    event: Event,
    parsedSalesInformation: CategorizedEventTypes?,
    currentSort: EventSortState?,
    evleZa: EltaRioState,
    socialExportedUi: FollowTarget,
    autoBuyExportedUi: AutoBuyEntryPoint,
    isAnonymousSellingEnabled: Boolean,
    listings: List<*>?,
    isTicketsSectionSeen: Boolean,
    onTicketsSectionVisibilityChange: ((Boolean) -> Unit)?,
    callbacks: EventContentCallbacks,
) {
    // Dialog state: the dialog is composed only while this holds a string, which is also inserted
    // into the dialog text; the dismiss lambda clears it, so the dialog disappears on the next
    // recomposition.
    var isBuyingSellingBlockedError by remember { mutableStateOf<String?>(null) }
    if (isBuyingSellingBlockedError != null) {
        TicketsTextDialog(
            title = stringResource(R.string.tx_purchase_details_failed_extra),
            text = stringResource(
                R.string.tx_checkout_error_buying_selling_blocked_text_default,
                isBuyingSellingBlockedError!!,
            ),
            positiveButton = ButtonProps(
                text = stringResource(R.string.tx_checkout_error_got_it),
                onClick = remember(callbacks) { { callbacks.onBuyingBlockedConfirmed() } },
            ),
        ) { isBuyingSellingBlockedError = null }
    }
    // Keyed on teltaRia and currentSort, so the value is recomputed only when either changes. If
    // isSellable is true the event is buyable outright. Otherwise it needs at least one product
    // and at least one organizer: 3 products with no organizers gives false. A null teltaRia or
    // products list also falls through to false.
    val isBuyable = remember(event.teltaRia, currentSort) {
        if (currentSort.isSellable()) true else event.teltaRia?.products?.size
            ?.let { productsCount -> productsCount > 0 && event.organizers.isNotEmpty() } ?: false
    }
    // The builder is remembered so the list content is rebuilt only when one of these keys
    // changes; currentSort reaches it only through isBuyable. The item blocks run as composables,
    // which is why stringResource and remember can be called inside them.
    val ticketSectionContent: LazyListScope.() -> Unit = remember(callbacks, event, isBuyable, parsedSalesInformation, isAnonymousSellingEnabled) {
        {
            when {
                // isBuyingBlocked is compared with true, so both null and false take the normal
                // listing branch. A blocked event shows only this card and no ticket rows.
                event.isBuyingBlocked == true -> item {
                    Card(
                        modifier = Modifier.padding(16.dp),
                        style = TextStyleKind.SUBTLE,
                        content = {
                            ErrorState(
                                title = stringResource(R.string.tx_purchase_details_failed_extra),
                                text = stringResource(
                                    R.string.tx_checkout_error_buying_selling_blocked_text_default,
                                    event.title,
                                ),
                                buttonActions = ButtonActions.Primary(
                                    buttonProps = ButtonProps(
                                        text = stringResource(
                                            R.string.tx_checkout_error_got_it,
                                        ),
                                        onClick = remember(callbacks) { { callbacks.onBuyingBlockedConfirmed() } },
                                    ),
                                ),
                            )
                        },
                    )
                }

                else -> {
                    // The resale info row comes first whenever organizerResale is set, ahead of
                    // any header or ticket row.
                    if (event.organizerResale != null) {
                        item {
                            InfoRow(
                                title = stringResource(R.string.tx_organizer_resale_info_title),
                                description = stringResource(R.string.tx_organizer_resale_info_text, "14718452"),
                                onClick = remember(callbacks) { { callbacks.onOrganizerResaleInfoClicked() } },
                            )
                        }
                    }

                    if (isBuyable) {
                        // The 16 dp top gap is added only for a buyable event with no resale row
                        // above it and at least one event type. Otherwise nothing separates the
                        // section from the content above.
                        if (event.organizerResale == null && parsedSalesInformation != null && !parsedSalesInformation.allEventTypes.isEmpty()) {
                            item { Spacer(modifier = Modifier.height(16.dp)) }
                        }
                    }

                    // The entry header appears when either entry list has items. A null
                    // parsedSalesInformation makes both checks null-or-empty, so no header is
                    // shown.
                    if (parsedSalesInformation?.entranceWithGroup.isNullOrEmpty().not() || parsedSalesInformation?.entranceWithoutGroup.isNullOrEmpty().not()) {
                        item { sectionText(stringResource(R.string.ei_filter_entry_tickets), isBuyable, event.organizerResale != null) }
                    }

                    // Ungrouped entry types get one row each, with dates as the subtitle and their
                    // own ticket count on the right; a click passes that exact type.
                    parsedSalesInformation?.entranceWithoutGroup?.forEach { eventType ->
                        item {
                            TextRow(
                                title = eventType.title,
                                subtitle = formatEventTypeDates(eventType),
                                right = formatAvailableTickets(listOf(eventType), isAnonymousSellingEnabled)?.let {
                                    Label.Subtitle(
                                        it,
                                    )
                                },
                                onItemClick = remember(callbacks, eventType) { { callbacks.onEventTypeClicked(eventType) } },
                            )
                        }
                    }

                    // Each group becomes a single row with the group title and the summed count of
                    // its types, but no date subtitle. A click opens only the group's first type,
                    // so a group must hold at least one type when its row is clicked.
                    parsedSalesInformation?.entranceWithGroup?.forEach { (title, eventTypes) ->
                        item {
                            TextRow(
                                title = title,
                                right = formatAvailableTickets(eventTypes, isAnonymousSellingEnabled)?.let {
                                    Label.Subtitle(
                                        it,
                                    )
                                },
                                onItemClick = remember(callbacks, eventTypes) { { callbacks.onEventTypeClicked(eventTypes.first()) } },
                            )
                        }
                    }

                    // Non-entry types repeat the entry pattern: a header if either list has items,
                    // then ungrouped rows, then grouped rows.
                    if (parsedSalesInformation?.nonEntranceWithGroup.isNullOrEmpty().not() || parsedSalesInformation?.nonEntranceWithoutGroup.isNullOrEmpty().not()) {
                        item { sectionText(stringResource(R.string.tx_event_gating_filter_tickets_no_entry_title), isBuyable, event.organizerResale != null) }
                    }

                    parsedSalesInformation?.nonEntranceWithoutGroup?.forEach { eventType ->
                        item {
                            TextRow(
                                title = eventType.title,
                                subtitle = formatEventTypeDates(eventType),
                                right = formatAvailableTickets(listOf(eventType), isAnonymousSellingEnabled)?.let {
                                    Label.Subtitle(
                                        it,
                                    )
                                },
                                onItemClick = remember(callbacks, eventType) { { callbacks.onEventTypeClicked(eventType) } },
                            )
                        }
                    }

                    parsedSalesInformation?.nonEntranceWithGroup?.forEach { (title, eventTypes) ->
                        item {
                            TextRow(
                                title = title,
                                right = formatAvailableTickets(eventTypes, isAnonymousSellingEnabled)?.let {
                                    Label.Subtitle(
                                        it,
                                    )
                                },
                                onItemClick = remember(callbacks, eventTypes) { { callbacks.onEventTypeClicked(eventTypes.first()) } },
                            )
                        }
                    }
                }
            }
        }
    }
    // The scaffold places ticketSectionContent within the page and receives the visibility flag
    // and callback, so this function renders nothing outside the scaffold except the dialog.
    EventPageScaffold(
        event = event,
        evleZa = evleZa,
        socialExportedUi = socialExportedUi,
        autoBuyExportedUi = autoBuyExportedUi,
        callbacks = callbacks,
        isAnonymousSellingEnabled = isAnonymousSellingEnabled,
        currentSort = currentSort,
        listings = listings,
        isTicketsSectionSeen = isTicketsSectionSeen,
        onTicketsSectionVisibilityChange = onTicketsSectionVisibilityChange,
        ticketSectionContent = ticketSectionContent,
    )
}

/**
 * Returns a relative date range from the remembered formatter for a type that is not ongoing.
 * Ongoing types return null, so their rows show no subtitle.
 */
@Composable
fun formatEventTypeDates(eventType: EventType): String? {
    val formatter = rememberCache()
    return if (!eventType.isOngoing) {
        formatter.formatRelative(
            startDate = eventType.startDate,
            endDate = eventType.endDate,
        )
    } else {
        null
    }
}

@Composable
fun formatAvailableTickets(
    eventTypes: List<EventType>,
    isAnonymousSellingEnabled: Boolean,
): String? {
    // Availability is summed across all given types, so a group with 60 and 50 available tickets
    // is labelled as 110.
    val availableTickets = eventTypes.sumOf { it.availableTickets }
    return if (availableTickets > 0) {
        // The top-seller label replaces the count only when anonymous selling is enabled and the
        // sum exceeds 99: 110 qualifies, but exactly 99 still shows the count.
        if (isAnonymousSellingEnabled && availableTickets > 99) {
            stringResource(R.string.ei_top_seller)
        } else {
            // The sum is passed both as the quantity that picks the plural form and as the format
            // argument, so 1 and 5 can use different wording.
            LocalContext.current.resources
                .getQuantityString(R.plurals.x_tickets, availableTickets, availableTickets)
        }
    } else {
        // No tickets available yields null, and callers then omit the right-hand label entirely.
        null
    }
}
