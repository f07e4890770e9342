/*
 * Holds a share-ticket repository, exposed unchanged as the public client property.
 */
package app.http.redirect

import com.dallaza.android.feature.share.ticket.data.api.ApiShareTicketRepository as ShareTicketRepository

class SyncClientHolder(client: ShareTicketRepository) {
    val client = client;
}
