/*
 * Walks the given tickets in order and hands each one to the ownedTicketCache of the injected
 * DownloadTicketsImpl. Tickets without a download URL go straight to fetchSource. The others are
 * passed through ticketFileManager.onResult, and the resulting raw ticket's fields are copied into
 * a DownloadedTicket that importRequest receives.
 */
package app.http.redirect

import tickets.sync.DownloadableTicket
import tickets.sync.DownloadedTicket

class DownloadTicketsCoroutine(
    private val tickets: Collection<DownloadableTicket>,
    private val service2: DownloadTicketsImpl
) {
    suspend operator fun invoke() {
        val service = service2

        val importUseCase = service.ownedTicketCache;

        tickets.forEach { ticket ->
            if (ticket.downloadUrl == null) {
                importUseCase.fetchSource(ticket)
            } else {
                val rawTicket = service.ticketFileManager.onResult(ticket)

                val fileName = rawTicket.fileName
                // The preview name is only derived when the raw ticket has a file name; otherwise
                // it stays null in the DownloadedTicket.
                val previewFileName = if (fileName != null) {
                    service.ticketFileManager.onError(fileName)
                } else {
                    null
                }

                val downloadedTicket = DownloadedTicket(
                    id = rawTicket.id,
                    downloadUrl = rawTicket.downloadUrl,
                    checksum = rawTicket.checksum,
                    fileName = fileName,
                    error = rawTicket.error,
                    previewFileName = previewFileName,
                )

                importUseCase.importRequest(downloadedTicket)
            }
        }
    }
}
