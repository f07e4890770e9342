/*
 * Renders one pager page by choosing a page composable from the kind of TicketState at that index.
 * The constructor holds the shared callbacks, view model and activity launcher. invoke first
 * builds six remembered click handlers and puts them in one TicketActions bundle. A when over the
 * ticket state then hands that bundle, a handler made only for that state, or both to the matching
 * page. Each handler is wrapped in remember with its inputs as keys, so a recomposition with
 * unchanged inputs gives the page the same handler objects again.
 */
package app.ticket

import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.support.EventState
import callbacks.ViewModelCallback
import com.dallaza.android.core.model.id.ID
import components.LoadingPage
import dismiss.DismissAction
import forwarding.ForwardingAction
import navigation.Navigator
import pages.AttachmentTicketPage
import pages.OrderTicketPage
import pages.StandardTicketPage
import states.CodeEntryPage
import states.CompactTicketPage
import states.DetailsPage
import states.DismissablePage
import states.EmptyPage
import states.ErrorPage
import states.NoTicketsPage
import states.PlaceholderPage
import states.RenameTicketPage
import states.SelectableTicketPage
import states.UnavailablePage
import viewmodel.ViewModelAction

/**
 * Holds every input a ticket page may need. TicketsViewerContent builds an instance inside each
 * pager page and calls it at once.
 */
class TicketPageContent(
    val tickets: List<TicketState>,
    val ticketActions: TicketsForActiveEventViewModel.UiState,
    val onSellClick: (ID) -> Unit,
    val onTransferClick: (ID) -> Unit,
    val activityLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    val navigator: Navigator,
    val viewModel: TicketsForActiveEventViewModel,
    val onOrderSelected: (EventState) -> Unit,
    val onDetailsClick: (ID) -> Unit,
    val onEmptyRetry: () -> Unit,
    val onReload: () -> Unit,
    val onTicketRename: (ID, String) -> Unit,
    val onCodeEntered: (String) -> Unit,
    val onDismiss: () -> Unit
) {
    /**
     * The pager calls this for each page it composes. pageIndex must be a valid index into
     * tickets, or the lookup below throws IndexOutOfBoundsException.
     */
    @Composable
    operator fun invoke(scope: PagerScope, pageIndex: Int) {
        val ticket = tickets[pageIndex]
        val ticketActionsValue = ticketActions
        // Each remember here rebuilds its handler only when one of its keys changes, so
        // recomposing for the same ticket and UiState reuses the earlier instance.
        val onSell = remember(ticketActionsValue, onSellClick, ticket) {
            SellTicketClick(ticketActionsValue, onSellClick, ticket)
        }
        val onTransfer = remember(ticketActionsValue, onTransferClick, ticket) {
            TransferTicketClick(ticketActionsValue, onTransferClick, ticket)
        }
        val onOpen = remember(ticketActionsValue, activityLauncher, navigator, ticket) {
            OpenTicketClick(ticketActionsValue, activityLauncher, navigator, ticket)
        }
        val onShowDetails = remember(ticketActionsValue, viewModel, ticket) {
            TicketDetailsClick(ticketActionsValue, viewModel, ticket)
        }
        val onShare = remember(ticketActionsValue, viewModel, ticket) {
            TicketShareClick(ticketActionsValue, viewModel, ticket)
        }
        val onDownload = remember(ticketActionsValue, viewModel, ticket) {
            TicketDownloadClick(ticketActionsValue, viewModel, ticket)
        }
        // The bundle is not remembered and is made anew on each composition, but it always wraps
        // the remembered handlers above.
        val actions = TicketActions(onSell, onTransfer, onOpen, onShowDetails, onShare, onDownload)

        // One branch renders per page. Standard, Compact and Attachment get only the shared
        // bundle. Selectable and Order also get an extra handler. The other states get only their
        // own callbacks, or none.
        when (ticket) {
            is TicketState.Standard -> StandardTicketPage(ticket, actions)
            is TicketState.Selectable -> {
                // Keyed only on viewModel and built without the ticket, so a changed ticket does
                // not rebuild this handler.
                val onSelect = remember(viewModel) { ViewModelCallback(viewModel, 1) }
                SelectableTicketPage(ticket, onSelect, actions)
            }
            is TicketState.Compact -> CompactTicketPage(ticket, actions)
            is TicketState.Attachment -> AttachmentTicketPage(ticket, actions)
            is TicketState.Order -> {
                val onOrderClick = remember(onOrderSelected) { OrderSelectedClick(onOrderSelected, 0) }
                OrderTicketPage(ticket, actions, onOrderClick)
            }
            is TicketState.Details -> {
                // Keyed on ticket as well as the callback, so a different Details state gets a
                // fresh handler bound to it.
                val onDetails = remember(onDetailsClick, ticket) { DetailsClick(0, onDetailsClick, ticket) }
                DetailsPage(onDetails)
            }
            is TicketState.Placeholder -> PlaceholderPage()
            is TicketState.Empty -> {
                // onEmptyRetry is passed through unwrapped, and the NoTickets branch below passes
                // the same callback.
                val onEmptyAction = remember(viewModel) { ViewModelAction(viewModel, 3) }
                EmptyPage(onEmptyAction, onEmptyRetry)
            }
            is TicketState.NoTickets -> NoTicketsPage(onEmptyRetry)
            is TicketState.Renamable -> {
                val onReloadClick = remember(onReload) { ReloadClick(onReload, 0) }
                // Rename and reload are remembered separately, so a changed ticket rebuilds only
                // the rename handler.
                val onRename = remember(onTicketRename, ticket) { RenameTicketClick(0, onTicketRename, ticket) }
                RenameTicketPage(onReloadClick, onRename)
            }
            is TicketState.Error -> {
                // Retry here forwards to the same onReload that the Renamable page's reload
                // handler uses.
                val onRetry = remember(onReload) { ForwardingAction(onReload, 2) }
                ErrorPage(onRetry)
            }
            is TicketState.CodeEntry -> {
                // isLoading is read from the current state on every composition, so the entry page
                // always receives the latest flag. The submit handler is rebuilt when the ticket,
                // the callback or the view model changes.
                val isLoading = ticket.isLoading
                val onSubmit = remember(ticket, onCodeEntered, viewModel) {
                    CodeEnteredClick(onCodeEntered, ticket, viewModel)
                }
                CodeEntryPage(onSubmit, isLoading)
            }
            is TicketState.Loading -> LoadingPage()
            is TicketState.Unavailable -> UnavailablePage()
            is TicketState.Dismissable -> {
                val onDismissClick = remember(onDismiss) { DismissAction(onDismiss, 1) }
                DismissablePage(onDismissClick)
            }
        }
    }
}
