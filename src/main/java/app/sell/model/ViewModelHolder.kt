package app.sell.model

import app.share.ticket.ShareTicketRepository

/**
 * Only carries the share ticket repository and holds no other state.
 */
class ViewModelHolder(val repository: ShareTicketRepository)
