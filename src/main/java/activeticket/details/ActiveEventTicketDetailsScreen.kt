/*
 * Shows an active event ticket's details as a scrolling list of rows built from the view model's
 * UiState. ActiveEventTicketDetailsScreen collects that state and the view model's one-shot
 * effects, shows a snackbar for an error effect, and passes the state and navigation callbacks to
 * ActiveEventTicketContent. The content adds each row only when its data is present: the event
 * card from ticketGroup, then event type, reserved table period, transfer details and seller
 * message from ticket. The date range on the ticket decides where dates appear, so the event card,
 * event type row and reserved table row must be changed together.
 */
package activeticket.details

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.dallaza.android.core.model.id.ID
import app.eventdetail.TextRow
import app.event.card.EventCard
import app.event.card.EventDates
import app.event.card.EventImage
import app.event.card.EventLocation
import app.event.card.TicketAvailability
import app.followtag.RememberedServices
import app.ui.leading.IconType
import app.ui.leading.IconTint
import app.ui.leading.Label
import app.ui.leading.Variant
import ui.button.ButtonProps
import ui.button.ButtonVariant

@Composable
internal fun ActiveEventTicketDetailsScreen(
    viewModel: ActiveTicketDetailsViewModel = hiltViewModel(),
    onOpenEvent: (eventId: ID) -> Unit,
    onRepersonalise: (ticketId: ID) -> Unit,
    onBack: () -> Unit,
) {
    // Delegated state makes this screen recompose whenever the view model emits a new UiState.
    val state by viewModel.state.collectAsState()
    // Remembered so the same host, and any snackbar it is showing, survives recomposition.
    val snackbarHostState = remember {
        SnackbarHostState()
    }

    // Resolved here because stringResource is composable and cannot be called inside the effect's
    // coroutine below.
    val errorMessage = stringResource(R.string.common_something_wrong)

    // Keyed on Unit, so the collector starts once when the screen enters composition and is
    // cancelled when it leaves, not restarted on each recomposition.
    LaunchedEffect(Unit) {
        viewModel.effects
            .collect { effect ->
                when (effect) {
                    is ActiveTicketDetailsViewModel.Effect.Error -> {
                        // showSnackbar suspends until the snackbar is dismissed, and collect
                        // handles effects one at a time, so a second Error waits for the first
                        // message to close.
                        snackbarHostState.showSnackbar(errorMessage)
                    }
                }
            }
    }


    Scaffold(
        topBar = {
            NavigationTopBar(
                showCloseIcon = false,
                onBack = onBack,
                onActionClick = {},
            )
        },

        snackbarHost = { SnackbarHost(snackbarHostState) },
        content = { innerPadding ->
            Box(modifier = Modifier.padding(innerPadding)) {
                // Content gets the Scaffold's inner padding through the Box so rows are not drawn
                // under the top bar.
                ActiveEventTicketContent(
                    state = state,
                    onOpenEvent = onOpenEvent,
                    onRepersonalise = onRepersonalise,
                )
            }
        }
    )
}

@Composable
internal fun ActiveEventTicketContent(
    state: ActiveTicketDetailsViewModel.UiState,
    onOpenEvent: (eventId: ID) -> Unit,
    onRepersonalise: (ticketId: ID) -> Unit,
) {
    // The three formatters are remembered so they are not recreated on every recomposition of the
    // list.
    val dateTimeFormatter = RememberedServices.rememberDateTimeFormatter()
    val dateFormatter = RememberedServices.rememberDateRangeFormatter()
    val reservedTableFormatter = RememberedServices.rememberPeriodFormatter()

    val ticket = state.ticket
    LazyColumn {
        // With no ticketGroup the event card is left out entirely, and the list starts with the
        // ticket rows.
        state.ticketGroup?.let { group ->
            item {
                // Dates are hidden on the card when the ticket has its own dateRange, since the
                // reserved table row then shows that period. A null ticket has a null dateRange,
                // so the group's dates are shown.
                EventCard(
                    modifier = Modifier.testTag(ActiveEventTicketDetailTags.EventRow),
                    title = group.eventName,
                    image = EventImage.Url(null),
                    date = if (ticket?.dateRange != null) EventDates.NoDates else EventDates.Dates(
                        startDate = group.eventDateInfo.startDate,
                        endDate = group.eventDateInfo.endDate,
                        isStartTimeUnknown = group.eventDateInfo.isStartTimeUnknown
                    ),
                    location = EventLocation.Location2(
                        venue = group.venue,
                        city = group.city
                    ),
                    ticketAvailability = TicketAvailability.SoldOut,
                    onView = remember(state, onOpenEvent) {
                        { state.ticketGroup?.let { onOpenEvent(it.eventId) } }
                    }
                )
            }
        }

        // This row needs both a ticket and its eventType; a null eventType removes the row even
        // for seated tickets.
        ticket?.let {
            ticket.eventType?.let { eventTypeInfo ->
                item {
                    // Seated tickets get the seat icon with an unspecified tint, and other tickets
                    // get the location icon with the default tint.
                    val icon = if (ticket.isSeated)
                        Variant.Icon(
                            resId = R.drawable.seat,
                            tint = IconTint.Unspecified
                        ) else Variant.Icon(
                        resId = R.drawable.location,
                    )
                    val title = stringResource(R.string.ticket_details_header_event_info)
                    // The extra table text appears only on seated tickets. Otherwise quaternary is
                    // null.
                    val supportText = if (ticket.isSeated) Label.Subtitle(
                        text = stringResource(R.string.common_table_ticket_details_text)
                    ) else null

                    // The event dates are only shown when the ticket has no date range of its own
                    TextRow(
                        icon = icon,
                        primary = title,
                        secondary = eventTypeInfo.name,
                        tertiary = if (ticket.dateRange == null) {
                            ticket.eventType?.let { eventType ->
                                dateFormatter.formatRelative(
                                    eventType.startDate,
                                    eventType.endDate
                                )
                            }
                        } else null,
                        quaternary = supportText
                    )
                }
            }
        }

        // A non-null dateRange adds this row and also blanks the card dates and the event type
        // row's tertiary text. For example, a ticket with a dateRange shows its period only here.
        ticket?.let {
            ticket.dateRange?.let { reservedTableInfo ->
                item {
                    TextRow(
                        icon = Variant.Icon(
                            resId = R.drawable.time,
                        ),
                        primary = stringResource(R.string.ticket_details_title_reserved_table),
                        secondary = reservedTableFormatter.formatLowercase(
                            reservedTableInfo.startDate,
                            reservedTableInfo.endDate
                        ),
                    )
                }
            }
        }

        // All three transfer rows depend on showTransferDetails. The repersonalise row also needs
        // canRepersonalise, while price and seller each need only their own value.
        ticket?.let {
            if (ticket.showTransferDetails) {
                if (ticket.canRepersonalise) {
                    item {
                        // Keyed on the ticket and callback, so the click lambda is rebuilt when
                        // either changes and always passes the current ticket's id.
                        val action = remember(onRepersonalise, ticket) {
                            { onRepersonalise(ticket.id) }
                        }
                        TextRow(
                            icon = Variant.Icon(
                                resId = R.drawable.checkmarkcircle,
                                type = IconType.Success
                            ),
                            primary = stringResource(R.string.ticket_details_repersonalise_header_title),
                            secondary = stringResource(R.string.ticket_details_repersonalise_header_text),
                            quinary = listOf(
                                ButtonProps(
                                    buttonType = ButtonVariant.Tertiary,
                                    text = stringResource(R.string.core_hyper_action_cta),
                                    cta = action
                                )
                            )
                        )
                    }
                }

                // The price row is skipped when price is null, and price.format() produces the
                // displayed text.
                ticket.price?.let { price ->
                    item {
                        TextRow(
                            icon = Variant.Icon(
                                resId = R.drawable.users,
                            ),
                            primary = stringResource(R.string.seating_info_title),
                            secondary = price.format(),
                        )
                    }
                }

                // The seller row appears only with a sellerName. The transfer time line is added
                // only when transferredAt is also set.
                ticket.sellerName?.let { sellerName ->
                    item {
                        TextRow(
                            modifier = Modifier.testTag(ActiveEventTicketDetailTags.SellerNameInfo),
                            icon = Variant.Avatar(ticket.sellerAvatar),
                            primary = stringResource(R.string.track_seller_name_title),
                            secondary = stringResource(R.string.track_seller_name, sellerName),
                            tertiary = ticket.transferredAt?.let { transferredTime ->
                                stringResource(
                                    R.string.track_ticket_transfer,
                                    dateTimeFormatter.formatDateTime(false, transferredTime, false, false)
                                )
                            }
                        )
                    }
                }
            }
        }

        ticket?.let {
            // Both a null message and an empty string skip the row. A non-empty message is shown
            // wrapped in double quotes.
            if (!ticket.sellerMessage.isNullOrEmpty()) {
                item {
                    TextRow(
                        icon = Variant.Icon(
                            resId = R.drawable.message,
                        ),
                        primary = stringResource(R.string.ticket_details_seller_message),
                        secondary = "\"${ticket.sellerMessage}\"",
                    )
                }
            }
        }
    }
}

/**
 * Test tags that let UI tests find the event card and the seller row.
 */
private object ActiveEventTicketDetailTags {
    const val EventRow = "EventRow"
    const val SellerNameInfo = "SellerNameInfo"
}
