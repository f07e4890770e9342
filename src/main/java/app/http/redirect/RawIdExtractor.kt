/*
 * Function object that returns a downloadable ticket's raw ID string.
 */
package app.http.redirect

import tickets.sync.DownloadableTicket

class RawIdExtractor : (DownloadableTicket) -> String {
    override fun invoke(ticket: DownloadableTicket): String {
       return ticket.id.raw;
    }
}
