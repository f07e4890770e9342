package transfer

import io.reactivex.rxjava3.functions.Consumer

/**
 * The error side of [com.dallaza.android.feature.tickets.ticket_transfer.TicketTransferService]'s
 * redirect request: hands the request's error to [action].
 */
class TicketTransferErrorHandler(private val action: TicketTransferErrorAction) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        action.invoke(error)
    }
}
