/*
 * Wraps a share-ticket repository, imported under an alias, and exposes it as a read-only
 * property.
 */
package app.sell.model

import com.dallaza.android.feature.share.ticket.data.api.ApiShareTicketRepository as ShareTicketRepository

class ViewModelHolder(val repository: ShareTicketRepository)
