/*
 * Starts loading the ticket that the key points to. The load is launched on the IO dispatcher in
 * the view model's scope, and the Job is returned. An event key builds LoadForEventCoroutine and
 * an imported key builds LoadImportedCoroutine, and each is invoked at once. Because the when
 * covers a sealed interface, any new TicketKey variant needs its own branch.
 */
package app.tickets.viewer

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

suspend fun FullTicketViewerEffect(
    key: TicketKey,
    viewModel: TicketViewerViewModel
) = when (key) {
    is TicketKey.TicketForEvent -> viewModel.viewModelScope.launch(viewModel.dispatcherProvider.io) {
        LoadForEventCoroutine(
            viewModel,
            key.eventId,
            key.ticketId,
        )()
    }

    is TicketKey.ImportedUncategorisedTicket -> viewModel.viewModelScope.launch(viewModel.dispatcherProvider.io) {
        LoadImportedCoroutine(
            viewModel,
            key.importedFileId,
            key.ticketId,
        )()
    }
}
