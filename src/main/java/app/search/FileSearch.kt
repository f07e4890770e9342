package app.search

import androidx.compose.runtime.Composable
import apollo.CategorizeImportedTicketMutation
import apollo.GetImportedFileQuery
import app.analytics.events.SearchSheetLauncher
import app.graphql.CategorizeTicketInput
import app.logging.Logger2
import app.peldelix.CategorizeFlow
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.data.api.DallaZaApi
import com.dallaza.android.data.api.query

/**
 * Categorizes every ticket of an imported file under the event and event type picked in the search
 * flow; it succeeds only when each ticket was categorized.
 */
@Composable
fun showFileSearch(
    fileId: ID,
    ticketIndex: Int,
    searchFlowFactory: SearchSheetLauncher,
    onFinish: () -> Unit,
    stackNavigateView: Any?,
    logger: Logger2,
    api: DallaZaApi,
) {
    CategorizeFlow(searchFlowFactory, api, onFinish) { eventId, eventTypeId ->
        val tickets = api.query(GetImportedFileQuery(fileId)).data.importedFile?.importedFile?.tickets.orEmpty()
        tickets.isNotEmpty() && tickets.all { ticket ->
            api.mutationOrThrow(
                CategorizeImportedTicketMutation(CategorizeTicketInput(eventId, eventTypeId, ticket.id)),
            ).data.categorizeImportedTicket.error == null
        }
    }
}
