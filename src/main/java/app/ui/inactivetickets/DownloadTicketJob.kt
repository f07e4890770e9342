package app.ui.inactivetickets

import Ow.a
import android.net.Uri
import app.http.redirect.TicketFileDownloader

class DownloadTicketJob(
    private val viewModel: InactiveEventTicketsViewModel,
    private val downloadUrl: String
) {
    suspend fun run() {
        val eventFlow = viewModel.eventFlow
        try {
            // The raw URL is resolved through storage before it is parsed. This local shadows the
            // constructor parameter.
            val downloadUrl = viewModel.ticketDownloader.storage.resolve(downloadUrl)
            val downloadTicket = TicketFileDownloader(
                downloadUri = Uri.parse(downloadUrl),
                ticketDownloader = viewModel.ticketDownloader
            )
            // Wraps the download and suspends until it has finished
            Gu.c_2(Lu.g_2(downloadTicket)).a()
            // Emitted only after the download call returns without throwing.
            eventFlow.emit(InactiveEventTicketsViewModel.Event2.ShowTicketDownloadConfirmation)
        } catch (exception: Exception) {
            // Any failure is both reported and sent to the UI as an error event.
            viewModel.logger.reportException(exception)
            eventFlow.emit(InactiveEventTicketsViewModel.Event2.Error(exception))
        }
    }
}
