/*
 * Re-categorizes an imported ticket by running a shared event-then-event-type picker and saving
 * the result through a GraphQL mutation. PeldelixFlowNavHost gives CategorizeFlow a submit lambda
 * that runs the mutation and counts it as saved when the payload's error is null. CategorizeFlow
 * keeps two remembered values, the chosen event id and a failure flag. It shows the search sheet
 * until an event is picked, then loads that event's types as a tappable list. Tapping a type
 * submits it, and the flow then either finishes or switches to the error state.
 */
package app.peldelix

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import apollo.PeldelixImportedTicketMutation
import app.analytics.events.SearchSheetLauncher
import app.eventdetail.TextRow
import app.graphql.PeldelixTicketInput
import app.logging.Logger2
import app.search.EventTypeOption
import app.ui.status.ErrorState
import com.dallaza.android.R
import com.dallaza.android.core.model.event.EventType
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.data.api.DallaZaApi
import com.dallaza.android.tracking.source.Search.SearchTrigger
import event.usecase.GetCategorizedEventTypes
import kotlinx.coroutines.launch

/**
 * Moves an imported ticket to another event and event type: the event is picked in the search
 * sheet, then one of its event types, then the ticket is re-categorized. onFinish runs once it is
 * saved, or when the search is closed.
 */
@Composable
fun PeldelixFlowNavHost(
    ticketId: ID,
    onFinish: () -> Unit,
    stackNavigateView: Any?,
    logger: Logger2,
    searchFlowFactory: SearchSheetLauncher,
    api: DallaZaApi,
) {
    // The lambda is true only when the mutation payload carries no error. If mutationOrThrow
    // throws, CategorizeFlow's runCatching turns that into false, so both cases end in the error
    // state.
    CategorizeFlow(searchFlowFactory, api, onFinish) { eventId, eventTypeId ->
        api.mutationOrThrow(
            PeldelixImportedTicketMutation(PeldelixTicketInput(ticketId, eventId, eventTypeId)),
        ).data.peldelixImportedTicket.error == null
    }
}

/**
 * The event, then event-type choice that categorizing and re-categorizing share; submit says
 * whether the choice was saved, and a failure shows the error state.
 */
@Composable
fun CategorizeFlow(
    searchFlowFactory: SearchSheetLauncher,
    api: DallaZaApi,
    onFinish: () -> Unit,
    submit: suspend (eventId: ID, eventTypeId: ID) -> Boolean,
) {
    // Null means no event is picked yet, which keeps the search sheet on screen.
    var eventId by remember { mutableStateOf<ID?>(null) }
    // Once this is set, the error state replaces the whole flow, and nothing here sets it back to
    // false.
    var failed by remember { mutableStateOf(false) }
    // Copying the delegated state into a local val lets the else branch smart-cast it to non-null,
    // and the row lambdas capture this value.
    val chosenEvent = eventId
    // The failed branch is checked first, so an error wins even after an event has been chosen.
    when {
        failed -> ErrorState(modifier = Modifier.fillMaxSize(), title = stringResource(R.string.categorize_ticket_error))

        // Both selection callbacks store the event id, one taken from a picked result's id and one
        // from an ID directly. Either change recomposes into the else branch.
        chosenEvent == null -> searchFlowFactory.show(
            EventTypeOption.EventsType(false),
            stringResource(R.string.categorize_imported_ticket_title),
            stringResource(R.string.categorize_search_event_hint),
            SearchTrigger.Categorize,
            { eventId = it.id },
            { eventId = it },
            onFinish,
        )

        else -> {
            // Keyed on chosenEvent, so picking another event starts again from an empty list. The
            // list stays empty, and shows no rows, until the load succeeds.
            var eventTypes by remember(chosenEvent) { mutableStateOf<List<EventType>>(emptyList()) }
            // The effect restarts when chosenEvent changes and is cancelled when this branch
            // leaves composition. A failed load sets failed, which switches to the error state.
            LaunchedEffect(chosenEvent) {
                GetCategorizedEventTypes(api).execute(chosenEvent)
                    .onSuccess { eventTypes = it.getAllEventTypes() }
                    .onFailure { failed = true }
            }
            // The scope belongs to this composition, so a submit still running is cancelled if the
            // branch leaves composition.
            val scope = rememberCoroutineScope()
            LazyColumn(Modifier.fillMaxSize()) {
                items(eventTypes) { eventType ->
                    TextRow(title = eventType.title, onClick = {
                        scope.launch {
                            // A false result and a thrown exception are handled alike: runCatching
                            // maps the exception to false, and false sets failed. For example, a
                            // payload with an error shows the error state instead of calling
                            // onFinish.
                            if (runCatching { submit(chosenEvent, eventType.id) }.getOrDefault(false)) onFinish() else failed = true
                        }
                    })
                }
            }
        }
    }
}
