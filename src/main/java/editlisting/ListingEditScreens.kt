/*
 * Renders a listing's overview and turns its view model's events into navigation. On first
 * composition one effect asks the view model to load and another runs ListingOverviewCollector,
 * which maps each event to a route string or a host callback. The top bar shows the event name and
 * an options menu once content exists. The body switches on UiState between a spinner, an error
 * with retry, and ListingOverviewRoute, whose taps launch view-model effects in the screen's
 * coroutine scope.
 */
package editlisting

import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.MoreHoriz
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dallaza.android.core.model.edit_listing.ListingTicket
import com.dallaza.android.feature.edit_listing.R
import kotlinx.coroutines.launch

/**
 * The listing overview: loads the listing when first shown, draws the loading, error or content
 * state, and hands each view-model event to the callback that the hosting activity gives for it.
 * Routes are the ones that ListingNavGraph registers.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ListingOverviewScreen(
    listingId: String,
    listingHash: String,
    onClose: () -> Unit,
    onNavigate: (String) -> Unit,
    onPopBackStack: (String, Boolean) -> Unit,
    onTicketSelected: (ListingTicket, Boolean) -> Unit,
    onNavigateSingleTop: (String) -> Unit,
    onOpenEdit: () -> Unit,
    onShowMessage: (String) -> Unit,
    onFinishWithResult: () -> Unit,
    onCancel: () -> Unit,
    onRecreate: () -> Unit,
    onSetResult: () -> Unit,
    onCopyEmail: (String) -> Unit,
    onShowError: (Throwable) -> Unit,
    viewModel: ListingOverviewViewModel,
) {
    // Keyed on the view model, the load runs once per view-model instance and is not repeated on
    // recomposition; a different instance triggers a fresh load.
    LaunchedEffect(viewModel) { viewModel.loadListing(false) }
    // This second effect has the same key but its own coroutine, so collecting events neither
    // waits for nor blocks the load. Every id, hash and key is passed through Uri.encode so that a
    // slash or question mark stays inside one route segment. For example, id "42" with a null
    // hash, listingHash "h1" and key "k 1" give "editPrice/42/h1?listingPriceUpdateKey=k%201". A
    // null hasTicketTransfer reaches onTicketSelected as false.
    LaunchedEffect(viewModel) {
        ListingOverviewCollector(
            viewModel,
            onTicketSelected = { listing ->
                onNavigate("editAdditionalInfo/${Uri.encode(listing.id.raw)}/${Uri.encode(listing.hash ?: listingHash)}")
            },
            onTicketEdited = { listing, listingPriceUpdateKey ->
                // The query part is added only when a key exists, as the route declares it optional.
                val route = "editPrice/${Uri.encode(listing.id.raw)}/${Uri.encode(listing.hash ?: listingHash)}"
                onNavigate(if (listingPriceUpdateKey != null) "$route?listingPriceUpdateKey=${Uri.encode(listingPriceUpdateKey)}" else route)
            },
            onTicketUpdated = { ticket, hasTicketTransfer -> onTicketSelected(ticket, hasTicketTransfer == true) },
            onTitleChanged = { emailAddress -> onNavigate("transferInstructions/${Uri.encode(emailAddress)}") },
            // The activity hands no callback for payouts, identity verification or the hidden-listing
            // article: these events are not acted on here.
            onPayoutSelected = {},
            onDescriptionChanged = onCopyEmail,
            onSaveClick = {},
            onDeleteClick = {},
            onError = onShowError,
        )
    }
    // Each new state from the view model recomposes the screen.
    val uiState by viewModel.state.collectAsState()
    // Taps launch their view-model effects in this scope, so unfinished effects are cancelled when
    // the screen leaves composition.
    val scope = rememberCoroutineScope()
    // Menu visibility is local UI state, so it is lost when the composition goes away.
    var menuExpanded by remember { mutableStateOf(false) }
    // Content is null while loading or failed, so the title falls back to the generic toolbar
    // title and the options menu is hidden.
    val content = uiState as? ListingOverviewViewModel.UiState.Content

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(content?.listing?.eventName ?: stringResource(R.string.edit_listing_overview_toolbar_title)) },
                navigationIcon = {
                    IconButton(onClick = onClose) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.go_back))
                    }
                },
                actions = {
                    if (content != null) {
                        // Tapping the icon only opens the menu; the menu below stays composed
                        // while content exists, and menuExpanded decides whether it shows.
                        IconButton(onClick = { menuExpanded = true }) {
                            Icon(Icons.Filled.MoreHoriz, contentDescription = stringResource(R.string.edit_listing_options_menu_description))
                        }
                        // Arguments go by position in ListingDropdownMenu's order: expanded,
                        // enabled (here showDeleteOption), dismiss, edit, delete.
                        ListingDropdownMenu(
                            menuExpanded,
                            content.showDeleteOption,
                            { menuExpanded = false },
                            {
                                // The menu is closed before the edit screen opens, so it is not
                                // still open when the user returns.
                                menuExpanded = false
                                onOpenEdit()
                            },
                            {
                                menuExpanded = false
                                // The delete route takes the listingId parameter, not the id of
                                // the loaded listing.
                                onNavigate("deleteConfirmation/${Uri.encode(listingId)}")
                            },
                        )
                    }
                },
            )
        },
    ) { innerPadding ->
        Box(Modifier.fillMaxSize().padding(innerPadding)) {
            // Binding uiState to state lets the Error and Content branches read their own fields.
            when (val state = uiState) {
                ListingOverviewViewModel.UiState.Loading ->
                    CircularProgressIndicator(Modifier.align(Alignment.Center))
                is ListingOverviewViewModel.UiState.Error -> Column(
                    Modifier.align(Alignment.Center).padding(16.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // When the failure carries no message, the general error text is shown.
                    Text(state.cause.message ?: stringResource(R.string.error_general))
                    // Retry makes the same call as the first load.
                    Button(onClick = { viewModel.loadListing(false) }) { Text(stringResource(R.string.button_retry)) }
                }
                is ListingOverviewViewModel.UiState.Content -> ListingOverviewRoute(
                    state,
                    { scope.launch { viewModel.SellingPriceTappedEffect(state.listing) } },
                    { scope.launch { AdditionalInfoTapped(viewModel, state.listing) } },
                    { ticket -> scope.launch { viewModel.TicketTappedEffect(ticket, state.listing) } },
                    { payout -> scope.launch { viewModel.PayoutTappedEffect(payout) } },
                    { emailAddress -> scope.launch { CopyEmailTapped(viewModel, emailAddress) } },
                    { scope.launch { KycVerifyTapped(viewModel) } },
                )
            }
        }
    }
}

/** The loaded listing as one list: event, price, description, tickets, transfer e-mail, payouts. */
@Composable
internal fun ListingOverviewRoute(
    content: ListingOverviewViewModel.UiState.Content,
    onEditPrice: () -> Unit,
    onEditAdditionalInfo: () -> Unit,
    onTicket: (ListingTicket) -> Unit,
    onPayout: (com.dallaza.android.core.model.payouts.Payout) -> Unit,
    onCopyEmail: (String) -> Unit,
    onVerifyIdentity: () -> Unit,
) {
    // Reads the listing and its KYC status from the Content state, which always holds both.
    val listing = content.listing
    val kyc = content.kycStatus
    // Every row shares one padding; it is chained after clickable so the padding counts as part of
    // the tap area.
    val rowModifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp)
    LazyColumn(Modifier.fillMaxSize()) {
        // The event header row comes first and is not tappable; the location line shows only when
        // the listing has one.
        item {
            Column(rowModifier) {
                Text(listing.eventName)
                Text(listing.eventTypeName)
                listing.eventLocationName?.let { Text(it) }
            }
        }
        // The verify-identity button shows when any one of the three KYC checks needs action, and
        // is hidden when none does.
        if (kyc.basicFieldsActionRequired || kyc.identityDocumentActionRequired || kyc.additionalDocumentActionRequired) {
            item { Button(onClick = onVerifyIdentity, modifier = rowModifier) { Text(stringResource(R.string.edit_listing_overview_description)) } }
        }
        item {
            // Tapping anywhere in the price row asks the view model to open price editing.
            Column(Modifier.clickable(onClick = onEditPrice).then(rowModifier)) {
                Text(stringResource(R.string.edit_listing_selling_price_title))
                Text(listing.priceTotal.format())
            }
        }
        item {
            Column(Modifier.clickable(onClick = onEditAdditionalInfo).then(rowModifier)) {
                Text(stringResource(R.string.edit_listing_overview_section_listing))
                // With no description, only the section title is shown.
                listing.description?.let { Text(it) }
            }
        }
        // Rows are created by count with no keys, so the list position identifies each ticket row.
        items(listing.tickets.size) { index ->
            val ticket = listing.tickets[index]
            Column(Modifier.clickable { onTicket(ticket) }.then(rowModifier)) {
                // With no ticket number, the position in the list is shown.
                Text(stringResource(R.string.edit_listing_ticket_title) + " " + (ticket.number ?: (index + 1).toString()))
                // The status appears as its name property, shown without any string resource.
                Text(ticket.status.name)
            }
        }
        // The copy-email row shows only when the listing has transfer information and that
        // information has an e-mail address.
        listing.ticketTransferInformation?.emailAddress?.let { emailAddress ->
            item {
                Column(Modifier.clickable { onCopyEmail(emailAddress) }.then(rowModifier)) {
                    Text(stringResource(R.string.edit_listing_copy_email_button_title))
                    Text(emailAddress)
                }
            }
        }
        // With no previous payouts, the section header and its rows are both left out.
        if (listing.previousPayouts.isNotEmpty()) {
            item { Text(stringResource(R.string.edit_listing_payouts_section_title), rowModifier) }
            items(listing.previousPayouts.size) { index ->
                val payout = listing.previousPayouts[index]
                // Tapping a payout hands that payout to the view model's payout effect.
                Column(Modifier.clickable { onPayout(payout) }.then(rowModifier)) {
                    Text(payout.label)
                    Text(payout.totalPrice.format())
                }
            }
        }
    }
}

/** The overview's options: edit the listing, and delete it while deleting is allowed. */
@Composable
fun ListingDropdownMenu(
    expanded: Boolean,
    enabled: Boolean,
    onDismiss: () -> Unit,
    onEdit: () -> Unit,
    onDelete: () -> Unit,
) {
    // The menu shows only while expanded is true; a tap outside it calls onDismiss.
    DropdownMenu(expanded = expanded, onDismissRequest = onDismiss) {
        // Editing is always available.
        DropdownMenuItem(text = { Text(stringResource(R.string.edit_listing_overview_title)) }, onClick = onEdit)
        // The delete entry is always listed but cannot be tapped while enabled is false.
        DropdownMenuItem(text = { Text(stringResource(R.string.btn_delete_listing)) }, onClick = onDelete, enabled = enabled)
    }
}
