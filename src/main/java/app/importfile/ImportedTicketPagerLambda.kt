/*
 * Composable content for one pager page. Given a page index, it picks a ticket from the UI state
 * and renders an ImportedTicketPage with its callbacks. The callbacks are wrapped in remember so
 * the same instances are reused across recompositions.
 */
package app.importfile

import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.scroll.ScrollHolder
import com.dallaza.android.core.model.id.ID

/**
 * Every composed page reads the ticket at the index of the page being composed.
 */
private class ImportedTicketPagerLambda(
    private val ticketsState: ImportedFileViewModel.UiState,
    private val pagerState: PagerState,
    private val launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    private val scrollState: ScrollHolder,
    private val onTicketDelete: (ID, ID) -> Unit,
    private val showTitleDialog: MutableState<Boolean>,
    private val showMessageDialog: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke(pagerScope: PagerScope, index: Int) {
        // Clamped to the last ticket. With 3 tickets and page index 5 the index is 2. An empty
        // list gives -1 and throws.
        val ticket = ticketsState.tickets[minOf(ticketsState.tickets.size - 1, index)]
        // onImport and onTicketDelete are keyed on the values they capture, so a new UiState,
        // launcher or ticket rebuilds them. onLoading and onShowMessage have no keys, so they keep
        // the dialog states passed in the first composition.
        ImportedTicketPage(
            modifier = Modifier.testTag("ImportedTicketPage"),
            ticketPreview = ticket.previewFileName,
            onImport = remember(ticketsState, launcher, scrollState, pagerState) { ImportIntentAction(ticketsState, launcher, scrollState, pagerState) },
            onLoading = remember { SetLoadingTrueAction(showTitleDialog) },
            onShowMessage = remember { ImportStateAction(showMessageDialog, 0) },
            onTicketDelete = remember(ticketsState, onTicketDelete, ticket) { ImportedTicketAction(ticketsState, onTicketDelete, ticket) },
            showBottomSheet = false
        )
    }
}
