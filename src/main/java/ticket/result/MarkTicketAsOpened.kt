package ticket.result

import com.dallaza.android.feature.tickets.data.system.MarkTicketAsOpenedWorker
import io.reactivex.Completable

/**
 * What MarkTicketAsOpenedWorker runs: sends the ticket's opened-at time to the server.
 */
fun interface MarkTicketAsOpened {
    fun perform(args: MarkTicketAsOpenedWorker.Args): Completable
}
