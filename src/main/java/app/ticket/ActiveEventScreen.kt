/*
 * Renders one event's owned tickets from a view model's UI state. Each button either calls back to
 * the caller or starts an activity or a service. A passed-in view model is used as is; otherwise
 * Hilt supplies one. Loading starts once per view model, and the screen redraws on each state it
 * emits: a spinner, an error with retry, an empty note, or the event header with its ticket list.
 */
package app.ticket

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.categorize.CategorizeImportedTicketIntentFactory
import app.navigation.ActiveEventStrings
import app.ui.inactivetickets.InactiveEventTicketsViewModel
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.feature.tickets.data.api.TicketFromLinkDownloadService
import tickets.sync.OwnedTicketGroup
import ui.sell.DorsaVelLauncher

/**
 * One event's tickets (NewTicketsActivity's "tickets/active/{eventId}" route): the event's name,
 * place and date, its actions, and a row per owned ticket with the actions that ticket allows.
 * The ticket group is loaded for the route's "eventId" by the event tickets view model.
 * followRequestViewModel, collectionViewModel, openPostSignupPage, followOrganiser and
 * openEventWebPageConversations are taken from the route but have no place on this page.
 */
@Composable
fun ActiveEventScreen(
    viewModel: InactiveEventTicketsViewModel?,
    ticketViewModel: () -> Any?,
    followRequestViewModel: () -> Unit,
    collectionViewModel: () -> Unit,
    personaliseClick: (ID) -> Unit,
    navigateToTicketViewer: (String) -> Unit,
    trackTicketModal: (ID) -> Unit,
    addTicketsPlus: () -> Unit,
    joinGroup: (String) -> Unit,
    openPremiumTabIntent: (String) -> Unit,
    openPostSignupPage: () -> Unit,
    navigateToEventTickets: (ID) -> Unit,
    followOrganiser: () -> Unit,
    openEventWebPageConversations: () -> Unit,
    addCalendarEvent: (OwnedTicketGroup) -> Unit,
    navigateToPhoneVerification: ActiveEventStrings,
    navigateToSell: DorsaVelLauncher,
    onboardingSteps: CategorizeImportedTicketIntentFactory,
) {
    // Passing a view model in lets a caller supply its own instance; only when it is null does
    // Hilt supply one for the current owner.
    val model = viewModel ?: hiltViewModel<InactiveEventTicketsViewModel>()
    // Keyed by the model, load runs on first composition and again only if a different model
    // instance arrives, not on each recomposition.
    LaunchedEffect(model) { model.load() }
    val state by model.uiStateRef.collectAsState()
    val context = LocalContext.current
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        Row {
            // Back calls ticketViewModel and drops whatever it returns.
            TextButton(onClick = { ticketViewModel() }) { Text("Back") }
            TextButton(onClick = addTicketsPlus) { Text("All tickets") }
        }
        when (val current = state) {
            InactiveEventTicketsViewModel.UiState.Nothing -> CircularProgressIndicator()
            is InactiveEventTicketsViewModel.UiState.Error -> {
                Text(current.cause.message ?: "The tickets could not be loaded")
                // Retry calls load again on the same model; the screen then follows whatever state
                // that produces.
                TextButton(onClick = { model.load() }) { Text("Retry") }
            }
            is InactiveEventTicketsViewModel.UiState.TicketGroup -> {
                val group = current.ticketGroup
                // A loaded state can still carry no group, which is shown as an empty event rather
                // than as an error.
                if (group == null) {
                    Text("No tickets for this event")
                } else {
                    Text(group.eventName)
                    // Missing parts are dropped before joining: venue Hall, no city and country NL
                    // give "Hall, NL", and all three missing give an empty line.
                    Text(listOfNotNull(group.venue, group.city, group.country).joinToString(", "))
                    Text(group.eventDateInfo.startDate.toString())
                    Row {
                        TextButton(onClick = { addCalendarEvent(group) }) { Text("Add to calendar") }
                        TextButton(onClick = { navigateToEventTickets(group.eventId) }) { Text("Event") }
                        // The intent gets FLAG_ACTIVITY_NEW_TASK so the start also works when the
                        // composition's context is not an activity.
                        TextButton(onClick = {
                            context.startActivity(navigateToSell.createIntent(eventId = group.eventId).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                        }) { Text("Sell") }
                    }
                    LazyColumn {
                        // Items are keyed by the raw ticket id, which must be unique within the
                        // group because LazyColumn rejects duplicate keys; the key also keeps each
                        // row's state with its ticket when the list changes.
                        items(group.tickets, key = { it.ticketId.raw }) { ticket ->
                            Column(Modifier.padding(vertical = 8.dp)) {
                                // The ticket's label is its event type's title, or its raw id when
                                // there is no event type or no title.
                                TextButton(onClick = { trackTicketModal(ticket.ticketId) }) { Text(ticket.eventType?.title ?: ticket.ticketId.raw) }
                                Row {
                                    // Open and Download appear only for tickets with a download
                                    // url, and both use that same url.
                                    ticket.downloadUrl?.let { url ->
                                        TextButton(onClick = { navigateToTicketViewer(url) }) { Text("Open") }
                                        // The download service saves the ticket's file and notifies when it is done.
                                        TextButton(onClick = {
                                            context.startService(Intent(context, TicketFromLinkDownloadService::class.java).putExtra("uri", Uri.parse(url)))
                                        }) { Text("Download") }
                                    }
                                    // Transfer and Share both need a transfer url; Share also
                                    // needs canShare and hands the transfer url to joinGroup.
                                    ticket.transferUrl?.let { url ->
                                        TextButton(onClick = { openPremiumTabIntent(url) }) { Text("Transfer") }
                                        if (ticket.canShare) {
                                            TextButton(onClick = { joinGroup(url) }) { Text("Share") }
                                        }
                                    }
                                    // Personalise does not depend on either url.
                                    if (ticket.isRepersonalizationAllowed) {
                                        TextButton(onClick = { personaliseClick(ticket.ticketId) }) { Text("Personalise") }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
