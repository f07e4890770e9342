/*
 * Renders the upcoming-tickets screen. UpcomingEventsScreen collects the view model's UI state and
 * wraps UpcomingEventsContent in pull-to-refresh, which launches viewModel.refresh in a remembered
 * scope. It also forwards the navigation and error callbacks. DorreNixList draws a lazy column in
 * this order: an optional user-testing consent card, then one event card per import item with
 * section headers where the item kind changes, then a trailing spacer. Card clicks pass the event
 * or file ID, and the consent card reports true or false.
 */
package app.tickets.ui

import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import app.eventdetail.titledSection
import app.event.card.EventCard
import app.event.card.EventDates
import app.event.card.EventImage
import app.event.card.EventLocation
import app.ui.leading.Label
import app.ui.status.ButtonActions
import app.ui.status.Visual
import app.media2.ActionCard
import ui.button.ButtonProps
import app.pelrarex.state.ImportItem
import com.dallaza.android.core.model.id.ID
import kotlinx.coroutines.launch
import androidx.compose.material3.pulltorefresh.PullToRefreshBox as PullToRefresh

/**
 * Shows the import items in the order given and only groups them visually; it never sorts or
 * filters them.
 */
@Composable
internal fun DorreNixList(
    dorreNix: List<ImportItem>,
    showConsentPrompt: Boolean,
    onCategorisedTicketGroupClick: (ID) -> Unit,
    onImportedFileClick: (ID) -> Unit,
    onUserTestingConsentResponse: (Boolean) -> Unit,
) {
    // Remembered so the scroll position survives recomposition, but it is created here, so it
    // resets if DorreNixList leaves composition.
    val lazyListState = rememberLazyListState()
    LazyColumn(
        modifier = Modifier.fillMaxWidth(),
        state = lazyListState
    ) {
        // The consent card is its own item ahead of all tickets; confirm reports true and dismiss
        // reports false through onUserTestingConsentResponse.
        if (showConsentPrompt) {
            item {
                ActionCard(
                    icon = Visual.Icon(R.drawable.sddsys_ic_key_fill),
                    title = stringResource(R.string.upcoming_ticket_list_user_testing_consent_title),
                    description = stringResource(R.string.upcoming_ticket_list_user_testing_consent_description),
                    actions = ButtonActions.Primary(
                        ButtonProps(
                            text = stringResource(R.string.upcoming_ticket_list_user_testing_consent_confirm),
                            onClick = { onUserTestingConsentResponse(true) }
                        ),
                        ButtonProps(
                            text = stringResource(R.string.upcoming_ticket_list_user_testing_consent_dismiss),
                            onClick = { onUserTestingConsentResponse(false) }
                        )
                    )
                )
            }
        }

        // The index counts only dorreNix. The consent card above does not shift it, so
        // index 0 is always the first ticket.
        itemsIndexed(dorreNix) { index, item ->
            // Header before a leading imported file, and before the first categorised group after imported files
            if (index == 0 && item is ImportItem.ImportedFile) {
                // Example: for [File, File, Group, Group] the import header appears above index 0
                // and the list header above index 2 only; a list starting with a Group gets no
                // header at all.
                titledSection(
                    title = stringResource(R.string.upcoming_tickets_import_item)
                )
            } else if (index > 0) {
                // index is at least 1 in this branch, so index - 1 is in range.
                val lastItem = dorreNix[index - 1]
                if (lastItem is ImportItem.ImportedFile && item is ImportItem.CategorisedTicketGroup) {
                    titledSection(
                        title = stringResource(R.string.upcoming_tickets_import_item_list_header)
                    )
                }
            }

            // One 200 ms tween serves both fade-in and fade-out for whichever card is built below.
            val fadeTween = tween<Float>(durationMillis = 200)
            val modifier = Modifier.animateItem(
                fadeInSpec = fadeTween,
                fadeOutSpec = fadeTween,
            )

            // An item that is neither subtype draws no card, and since both header checks also
            // require a subtype, nothing at all.
            if (item is ImportItem.CategorisedTicketGroup) {
                val ticketGroup = item.ticketGroup
                // The count goes to pluralStringResource twice: first to choose the plural form,
                // then as the format argument.
                val imports = ticketGroup.tickets.size
                Box(
                    modifier = modifier
                ) {
                    EventCard(
                        title = ticketGroup.eventName,
                        image = EventImage.Url(ticketGroup.eventImageUrl),
                        dates = if (ticketGroup.eventHasOngoingEventType) {
                            // Ongoing events show no dates; other events show only the start date,
                            // with endDate left null.
                            EventDates.NoDates
                        } else {
                            EventDates.Dates(
                                startDate = ticketGroup.eventDateInfo.startDate,
                                endDate = null,
                                isStartTimeUnknown = ticketGroup.eventDateInfo.isStartTimeUnknown
                            )
                        },
                        location = EventLocation.LocationPlusStatus(
                            venue = ticketGroup.venue,
                            city = ticketGroup.city,
                            status = Label.Subtitle(
                                pluralStringResource(
                                    R.plurals.n_x_imports,
                                    imports,
                                    imports
                                )
                            )
                        ),
                        onClick = { onCategorisedTicketGroupClick(ticketGroup.eventId) }
                    )
                }
            } else if (item is ImportItem.ImportedFile) {
                val file = item.file
                val ticketCount = file.tickets.size
                Box(
                    modifier = modifier
                ) {
                    // Imported files carry no event data: the image URL and dates are null, the
                    // venue slot shows a fixed string and city is null.
                    EventCard(
                        title = file.name,
                        image = EventImage.Url(null),
                        dates = null,
                        location = EventLocation.LocationPlusStatus(
                            venue = stringResource(R.string.upcoming_ticket_list_imported_to_account),
                            city = null,
                            status = Label.Subtitle(
                                pluralStringResource(
                                    R.plurals.n_x_imports,
                                    ticketCount,
                                    ticketCount
                                )
                            )
                        ),
                        onClick = { onImportedFileClick(file.id) }
                    )
                }
            }
        }

        // Added after every ticket, so the list always ends with the 64 dp spacer.
        item(content = TicketListComposables.spacerItemLambda)
    }
}

/**
 * The opt-in covers the experimental Material 3 pull-to-refresh box.
 */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@Composable
fun UpcomingEventsScreen(
    viewModel: DorreNixViewModel = hiltViewModel(),
    onImportedFileClick: (ID) -> Unit,
    onOwnedTicketGroupClick: (ID) -> Unit,
    showErrorSnackbar: (Exception) -> Unit,
    onNavigateHome: () -> Unit,
) {
    // The scope is bound to this composition, so a refresh launched by a pull is cancelled if the
    // screen leaves composition.
    val coroutineScope = rememberCoroutineScope()
    // Reading uiState.value below makes the refresh indicator recompose on each new state.
    val uiState = viewModel.uiState.collectAsState()
    PullToRefresh(
        isRefreshing = uiState.value.isRefreshing,
        onRefresh = { coroutineScope.launch { viewModel.refresh() } },
        modifier = Modifier.fillMaxSize(),
    ) {
        // The State object itself is passed so the content reads current values. onTicketClick
        // receives the owned-group handler and onTicketSelect the imported-file handler. Retry
        // calls refresh directly, outside the launched scope.
        UpcomingEventsContent(
            uiState = uiState,
            onError = showErrorSnackbar,
            onTicketClick = onOwnedTicketGroupClick,
            onTicketSelect = onImportedFileClick,
            viewModel = viewModel,
            onRetry = { viewModel.refresh() },
        )
    }
}
