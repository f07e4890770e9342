/*
 * Resolves the ticket URL through the view model's downloader storage, runs the download, and
 * reports the outcome on the view model's event flow: a confirmation on success, or a logged Error
 * event for any exception.
 */
package app.ui.inactivetickets

import android.net.Uri
import app.http.redirect.TicketFileDownloader

class DownloadTicketJob(
    private val viewModel: InactiveEventTicketsViewModel,
    private val downloadUrl: String
) {
    suspend fun run() {
        val eventFlow = viewModel.eventFlow
        try {
            // Shadows the constructor URL with its localized form.
            val downloadUrl = viewModel.ticketDownloader.storage.localizedUrl(downloadUrl)
            val downloadTicket = TicketFileDownloader(
                uri = Uri.parse(downloadUrl),
                resolver = viewModel.ticketDownloader
            )
            // Wraps the download and suspends until it has finished
            downloadTicket.call()
            eventFlow.emit(InactiveEventTicketsViewModel.Event2.ShowTicketDownloadConfirmation)
        } catch (exception: Exception) {
            viewModel.logger.reportException(exception)
            eventFlow.emit(InactiveEventTicketsViewModel.Event2.Error(exception))
        }
    }
}
