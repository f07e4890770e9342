package app.http.redirect

import app.share.ticket.ShareTicketRepository

/**
 * Makes the given repository available as client.
 */
class ImportClientHolder(client: ShareTicketRepository) {
    val client = client
}
